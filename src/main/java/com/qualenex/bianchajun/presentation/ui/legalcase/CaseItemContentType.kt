/*
 * Maps a list index to a content type by applying the given content-type function to the case at
 * that index.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

import com.qualenex.bianchajun.data.model.LegalCase

/**
 * Index-to-content-type lookup of the case list.
 */
internal class CaseItemContentType(
    private val contentType: (LegalCase) -> Any?,
    private val items: List<LegalCase>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before contentType runs.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
