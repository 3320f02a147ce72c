/*
 * Maps a list index to its category's lazy-list key through the given key function.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

internal class CategoryItemsKey(
    private val key: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
