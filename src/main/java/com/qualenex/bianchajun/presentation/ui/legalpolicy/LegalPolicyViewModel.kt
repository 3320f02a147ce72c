package com.qualenex.bianchajun.presentation.ui.legalpolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualenex.bianchajun.domain.usecase.GetLegalPoliciesByCategoryUseCase
import com.qualenex.bianchajun.domain.usecase.GetLegalPoliciesUseCase
import com.qualenex.bianchajun.domain.usecase.SearchLegalPoliciesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 法律法规 ViewModel
 */
@HiltViewModel
class LegalPolicyViewModel @Inject constructor(
    private val getLegalPoliciesUseCase: GetLegalPoliciesUseCase,
    private val getLegalPoliciesByCategoryUseCase: GetLegalPoliciesByCategoryUseCase,
    private val searchLegalPoliciesUseCase: SearchLegalPoliciesUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(LegalPolicyUiState())
    val uiState: StateFlow<LegalPolicyUiState> = _uiState.asStateFlow()

    /**
     * An empty string means no search is active.
     */
    private val _searchQuery = MutableStateFlow("")
    /**
     * Null means no category filter; passing null to filterByCategory clears it.
     */
    private val _selectedCategory = MutableStateFlow<String?>(null)

    /**
     * The combined flow emits once at start with an empty query and no category, so the unfiltered
     * list is requested immediately, then again on every query or category change.
     */
    init {
        // A non-empty search query takes precedence over the category filter
        _searchQuery.combine(_selectedCategory) { query, category ->
            when {
                query.isNotEmpty() -> searchLegalPoliciesUseCase(query)
                category != null -> getLegalPoliciesByCategoryUseCase(category)
                else -> getLegalPoliciesUseCase()
            }
        }.flatMapLatest { it } // only the latest query/filter is followed
            .onEach { policies ->
                _uiState.value = _uiState.value.copy(isLoading = false, policies = policies)
            }
            .launchIn(viewModelScope)

        // Called after the combined flow is launched; this one writes only while no search or
        // category is active, so a new emission of all policies can't undo a filter.
        loadPolicies()
    }

    fun searchPolicies(query: String) {
        _searchQuery.value = query
    }

    fun filterByCategory(category: String?) {
        _selectedCategory.value = category
    }

    /**
     * This changes only the in-memory list held in the UI state. An id that is not in the list
     * leaves the state untouched.
     */
    fun toggleFavorite(policyId: String, isFavorite: Boolean) {
        val updatedList = _uiState.value.policies.toMutableList()
        val index = updatedList.indexOfFirst { it.id == policyId }
        if (index != -1) {
            updatedList[index] = updatedList[index].copy(isFavorite = isFavorite)
            _uiState.value = _uiState.value.copy(policies = updatedList)
        }
    }

    /**
     * Sets isLoading before collecting. Each emitted list, while no search or category is active,
     * clears the flag and replaces the policies shown.
     */
    private fun loadPolicies() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            getLegalPoliciesUseCase().collect { policies ->
                if (_searchQuery.value.isNotEmpty() || _selectedCategory.value != null) return@collect
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    policies = policies
                )
            }
        }
    }
}
