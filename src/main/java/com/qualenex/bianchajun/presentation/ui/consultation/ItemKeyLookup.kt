/*
 * Applies the key function to the list item at a given index.
 */
package com.qualenex.bianchajun.presentation.ui.consultation

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
