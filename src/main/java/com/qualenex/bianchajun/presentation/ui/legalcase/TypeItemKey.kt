package com.qualenex.bianchajun.presentation.ui.legalcase

/**
 * Index-to-key lookup of the case-type chip row.
 */
internal class TypeItemKey(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * Maps a list index to the caller's key; index must be within items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
