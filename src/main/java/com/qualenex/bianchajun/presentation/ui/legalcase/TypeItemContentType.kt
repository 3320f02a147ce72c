package com.qualenex.bianchajun.presentation.ui.legalcase

/**
* Synthetic function for [androidx.compose.foundation.lazy.items]
*/
internal class TypeItemContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    /**
     * Maps a list index to its content type; throws if index is outside items.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
