/*
 * Publishes the signed-in user's bookmarked consultation records as screen state and lets the
 * screen remove a bookmark. From construction it follows auth changes: a login switches the record
 * stream to that user, and a logout clears the list. Removal is sent to the repository only for
 * records in the current list.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualenex.bianchajun.data.auth.AuthManager
import com.qualenex.bianchajun.data.auth.AuthState
import com.qualenex.bianchajun.domain.repository.ConsultationRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarksViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val consultationRepository: ConsultationRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(BookmarksUiState())
    val uiState: StateFlow<BookmarksUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest drops the previous user's bookmarks flow on each auth change.
            authManager.authState.collectLatest { authState ->
                val userId = (authState as? AuthState.LoggedIn)?.user?.id
                // Any state other than LoggedIn gives a null id, which clears the list.
                if (userId != null) {
                    // This runs until the next auth emission, so switching from user A to user B
                    // cancels A's stream before B's records load.
                    consultationRepository.getBookmarkedRecordsByUser(userId).collect { records ->
                        _uiState.value = _uiState.value.copy(bookmarks = records)
                    }
                } else {
                    _uiState.value = _uiState.value.copy(bookmarks = emptyList())
                }
            }
        }
    }

    fun toggleBookmark(recordId: String) {
        viewModelScope.launch {
            // Only bookmarked records are listed here, so toggling always removes the bookmark
            if (_uiState.value.bookmarks.any { it.id == recordId }) {
                // IDs not in the current list are ignored, so no repository call is made for them.
                consultationRepository.toggleBookmark(recordId, isBookmarked = false)
            }
        }
    }
}
