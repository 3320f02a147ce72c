/*
 * Holds the bookmarks screen state, which is the current user's bookmarked records and starts
 * empty.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks

import com.qualenex.bianchajun.data.model.ConsultationRecord

data class BookmarksUiState(
    val bookmarks: List<ConsultationRecord> = emptyList()
)
