/*
 * Draws one category chip in a lazy list, picked by index from items. Whether a chip looks
 * selected comes from comparing its text with selectedCategory. CategoryChipClick writes that same
 * MutableState on a tap, so the tap recolours every chip on the next recomposition. The actual
 * filtering is left to the view model.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class CategoryItemContent(
    private val items: List<String>,
    private val viewModel: LegalPolicyViewModel,
    private val selectedCategory: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index comes from the lazy list and must lie within items, or this lookup throws.
        val category: String = items[index]
        // This is plain string equality, so if items held the same name twice, both chips would
        // show as selected.
        val isSelected: Boolean = selectedCategory.value == category
        Box(
            modifier = Modifier
                .background(
                    color = if (isSelected) {
                        // Selected chips pair a primary background with onPrimary text below, and
                        // other chips pair surfaceVariant with onSurfaceVariant.
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    },
                    shape = RoundedCornerShape(20.dp),
                )
                .clickable(
                    onClick = remember(category, viewModel) {
                        // The remember is keyed on category and viewModel, so recomposition reuses
                        // one handler per chip. selectedCategory is not a key, so the handler
                        // keeps writing the state it first captured.
                        CategoryChipClick(
                            category = category,
                            viewModel = viewModel,
                            selectedCategory = selectedCategory,
                        )
                    },
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = category,
                color = if (isSelected) {
                    MaterialTheme.colorScheme.onPrimary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
