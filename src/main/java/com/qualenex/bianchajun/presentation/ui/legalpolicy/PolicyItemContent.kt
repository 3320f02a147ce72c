/*
 * Draws one policy row, picked by index, and wires the card's favorite toggle to the view model.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.qualenex.bianchajun.data.model.LegalPolicy

internal class PolicyItemContent(
    private val items: List<LegalPolicy>,
    private val viewModel: LegalPolicyViewModel,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val policy: LegalPolicy = items[index]
        PolicyCard(
            policy = policy,
            onToggleFavorite = remember(viewModel, policy) {
                // remember compares keys by equality, so a policy not equal to the last one gets a
                // new handler. That keeps the negated isFavorite matching the row shown.
                FavoriteToggleClick(
                    viewModel = viewModel,
                    policy = policy,
                )
            },
        )
    }
}
