package com.qualenex.bianchajun.presentation.ui.consultation

/**
 * Returns null for every item, whatever item is passed in.
 */
object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
