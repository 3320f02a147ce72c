package com.qualenex.bianchajun.presentation.ui.legalcase

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.qualenex.bianchajun.data.model.LegalCase

/**
 * Item content of the case list: the case card at an index, with its favourite toggle.
 */
internal fun CaseItemContent(
    items: List<LegalCase>,
    viewModel: LegalCaseViewModel,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val legalCase = items[index]
    val onFavoriteToggle = remember(viewModel, legalCase) {
        // Keyed on legalCase, so a new case instance with a changed favourite flag gets a fresh
        // handler rather than toggling from the old value.
        FavoriteToggleAction(viewModel, legalCase)
    }
    CaseCard(legalCase, onFavoriteToggle)
}
