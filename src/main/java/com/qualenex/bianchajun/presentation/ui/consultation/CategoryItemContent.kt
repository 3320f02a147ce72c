package com.qualenex.bianchajun.presentation.ui.consultation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.qualenex.bianchajun.presentation.ui.components.CategoryChip
import com.qualenex.bianchajun.presentation.ui.components.CategoryData

/**
 * Item content for the category row, shaped like legalcase's CaseItemContent (Kotlin does not allow
 * an extension function type as a supertype).
 */
internal fun CategoryItemContent(
    items: List<CategoryData>,
    selectedCategory: CategoryData,
    onCategorySelected: (CategoryData) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val category = items[index]
        // Compared with equals, so an equal but separate CategoryData instance still shows as
        // selected.
        val isSelected = selectedCategory == category
        // Keyed on callback and category, so onClick stays the same instance until either changes.
        val catClick = remember(onCategorySelected, category) {
            CategorySelectItemClick(onCategorySelected, category)
        }
        CategoryChip(
            category = category,
            isSelected = isSelected,
            onClick = catClick
        )
}
