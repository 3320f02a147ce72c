/*
 * Asks the view model to flip a policy's favorite flag, using the isFavorite value this policy
 * object holds.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import com.qualenex.bianchajun.data.model.LegalPolicy

internal class FavoriteToggleClick(
    private val viewModel: LegalPolicyViewModel,
    private val policy: LegalPolicy,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleFavorite(policy.id, !policy.isFavorite)
    }
}
