/*
 * Turns a per-category content-type function into the index-based form a lazy list asks for.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

internal class CategoryItemsContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
