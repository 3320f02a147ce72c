/*
 * Applies a case-type chip selection by first recording the chosen type in shared state and then
 * filtering the view model by it.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

import androidx.compose.runtime.MutableState

internal class TypeFilterAction(
    private val type: String,
    private val viewModel: LegalCaseViewModel,
    private val selectedType: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        selectedType.value = type
        // "全部" (all) clears the type filter
        viewModel.filterByType(if (type == "全部") null else type)
    }
}
