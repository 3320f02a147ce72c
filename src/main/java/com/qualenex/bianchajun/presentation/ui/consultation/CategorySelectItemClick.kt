/*
 * Binds one category to a selection callback as a no-argument click handler that
 * CategoryItemContent remembers.
 */
package com.qualenex.bianchajun.presentation.ui.consultation

import com.qualenex.bianchajun.presentation.ui.components.CategoryData

internal class CategorySelectItemClick(
    private val onCategorySelected: (CategoryData) -> Unit,
    private val category: CategoryData
) : () -> Unit {
    override fun invoke() {
        onCategorySelected(category)
    }
}
