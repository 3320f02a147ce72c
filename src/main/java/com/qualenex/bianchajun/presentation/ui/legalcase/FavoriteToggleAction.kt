/*
 * Toggles a case's favourite status through the view model by sending the opposite of the
 * isFavorite value captured at construction.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

import com.qualenex.bianchajun.data.model.LegalCase

internal class FavoriteToggleAction(
    private val viewModel: LegalCaseViewModel,
    private val legalCase: LegalCase,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.toggleFavorite(legalCase.id, !legalCase.isFavorite)
    }
}
