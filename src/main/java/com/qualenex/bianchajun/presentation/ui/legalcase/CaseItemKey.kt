/*
 * Maps a list index to a lazy-list key by applying the given key function to the case at that
 * index.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

import com.qualenex.bianchajun.data.model.LegalCase

/**
 * Index-to-key lookup of the case list.
 */
internal class CaseItemKey(
    private val key: (LegalCase) -> Any,
    private val items: List<LegalCase>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
