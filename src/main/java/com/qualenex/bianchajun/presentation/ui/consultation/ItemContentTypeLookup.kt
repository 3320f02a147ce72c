/*
 * Adapts an item-to-content-type function into an index lookup over the given list.
 */
package com.qualenex.bianchajun.presentation.ui.consultation

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
