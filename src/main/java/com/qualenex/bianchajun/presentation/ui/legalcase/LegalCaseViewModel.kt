package com.qualenex.bianchajun.presentation.ui.legalcase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.model.LegalCase
import com.qualenex.bianchajun.domain.usecase.GetLegalCasesByTypeUseCase
import com.qualenex.bianchajun.domain.usecase.GetLegalCasesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class LegalCaseViewModel @Inject constructor(
    private val getLegalCasesUseCase: GetLegalCasesUseCase,
    private val getLegalCasesByTypeUseCase: GetLegalCasesByTypeUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(LegalCaseUiState())
    val uiState: StateFlow<LegalCaseUiState> = _uiState.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    private val _selectedType = MutableStateFlow<String?>(null)

    init {
        // A non-empty query takes precedence over the type filter: all cases are loaded and kept
        // where the title, summary or case number contains the query, as LegalCaseDao.searchCases
        // matches.
        _searchQuery.combine(_selectedType) { query, type ->
            when {
                query.isNotEmpty() -> getLegalCasesUseCase().map { cases ->
                    cases.filter {
                        it.title.contains(query) || it.summary.contains(query) || it.caseNumber.contains(query)
                    }
                }
                type != null -> getLegalCasesByTypeUseCase(type)
                else -> getLegalCasesUseCase()
            }
        }.flatMapLatest { it } // only the latest query/filter is followed
        .onEach { cases: List<LegalCase> ->
            _uiState.value = _uiState.value.copy(
                cases = cases,
                isLoading = false
            )
        }.launchIn(viewModelScope)

        // Runs a second, separate collection of all cases; it writes cases only while no search
        // or type filter is active, so a new emission of all cases can't undo a filter.
        loadCases()
    }

    private fun loadCases() {
        viewModelScope.launch {
            // The combined flow emits without ever setting this flag, so only this path shows
            // loading.
            _uiState.value = _uiState.value.copy(isLoading = true)
            getLegalCasesUseCase().collect { cases ->
                if (_searchQuery.value.isNotEmpty() || _selectedType.value != null) return@collect
                _uiState.value = _uiState.value.copy(
                    cases = cases,
                    isLoading = false
                )
            }
        }
    }

    fun searchCases(query: String) {
        _searchQuery.value = query
    }

    fun filterByType(type: String?) {
        _selectedType.value = type
    }

    /**
     * Changes only the in-memory list; the next emission from either collection replaces cases and
     * drops this change.
     */
    fun toggleFavorite(caseId: String, isFavorite: Boolean) {
        val currentCases = _uiState.value.cases.toMutableList()
        val index = currentCases.indexOfFirst { it.id == caseId }
        // An id not in the current list is ignored with no error.
        if (index != -1) {
            currentCases[index] = currentCases[index].copy(isFavorite = isFavorite)
            _uiState.value = _uiState.value.copy(cases = currentCases)
        }
    }
}
