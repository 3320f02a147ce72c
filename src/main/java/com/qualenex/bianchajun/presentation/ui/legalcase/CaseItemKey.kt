package com.qualenex.bianchajun.presentation.ui.legalcase

import com.qualenex.bianchajun.data.model.LegalCase

/**
* Synthetic function for [androidx.compose.foundation.lazy.items]
*/
internal class CaseItemKey(
    private val key: (LegalCase) -> Any,
    private val items: List<LegalCase>,
) : (Int) -> Any {
    /**
     * Resolves the caller's key for the case at this index; index must be in range.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
