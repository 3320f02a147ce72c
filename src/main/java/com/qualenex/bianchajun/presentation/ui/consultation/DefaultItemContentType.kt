package com.qualenex.bianchajun.presentation.ui.consultation

/**
 * Content type of the category row: null for every item, whatever item is passed in.
 */
object DefaultItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
