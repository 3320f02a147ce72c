/*
 * Handles a chip tap by recording the category as selected, then filtering by it; the "全部" chip
 * sends null instead.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import androidx.compose.runtime.MutableState

internal class CategoryChipClick(
    private val category: String,
    private val viewModel: LegalPolicyViewModel,
    private val selectedCategory: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = category
        viewModel.filterByCategory(if (category == "全部") null else category)
    }
}
