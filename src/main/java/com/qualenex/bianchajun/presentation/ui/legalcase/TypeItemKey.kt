package com.qualenex.bianchajun.presentation.ui.legalcase

/**
* Synthetic function for [androidx.compose.foundation.lazy.items]
*/
internal class TypeItemKey(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * Maps a list index to the caller's key; index must be within items.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
