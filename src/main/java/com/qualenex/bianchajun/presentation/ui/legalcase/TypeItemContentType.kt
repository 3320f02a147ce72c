package com.qualenex.bianchajun.presentation.ui.legalcase

/**
 * Index-to-content-type lookup of the case-type chip row.
 */
internal class TypeItemContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    /**
     * Maps a list index to its content type; throws if index is outside items.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
