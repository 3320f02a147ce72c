/*
 * Builds the lazy-row item for one case-type chip. A chip is highlighted when its type equals
 * selectedType. Clicking it runs a TypeFilterAction, which updates selectedType and the view
 * model's filter. Since selectedType is read during composition, a change to it recomposes the
 * chips so that the matching one turns primary.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Item content of the case-type chip row.
 */
internal fun TypeItemContent(
    items: List<String>,
    viewModel: LegalCaseViewModel,
    selectedType: MutableState<String>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val type = items[index]
    val isSelected = selectedType.value == type
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    val onClick = remember(type, viewModel) {
        // Remembered per type and view model so the click action stays the same instance across
        // the recompositions that selection changes cause.
        TypeFilterAction(type, viewModel, selectedType)
    }
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(16.dp, 8.dp),
    ) {
        // The text colour pairs with the background, using onPrimary on a selected chip and
        // onSurfaceVariant otherwise.
        Text(
            text = type,
            color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
