package com.qualenex.bianchajun.presentation.ui.legalcase

import com.qualenex.bianchajun.data.model.LegalCase

/**
* Synthetic function for [androidx.compose.foundation.lazy.items]
*/
internal class CaseItemContentType(
    private val contentType: (LegalCase) -> Any?,
    private val items: List<LegalCase>,
) : (Int) -> Any? {
    /**
     * Resolves the caller's content type for the case at this index; out-of-range indexes throw.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
