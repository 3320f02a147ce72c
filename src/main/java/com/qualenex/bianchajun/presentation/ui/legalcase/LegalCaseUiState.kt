/*
 * Immutable snapshot of the legal case screen, holding the loading flag, the case list and an
 * optional error message.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

import com.qualenex.bianchajun.data.model.LegalCase

data class LegalCaseUiState(
    val isLoading: Boolean = false,
    val cases: List<LegalCase> = emptyList(),
    val errorMessage: String? = null
)
