package com.qualenex.bianchajun.presentation.ui.legalpolicy

/**
 * A null content type puts every category chip in the same default content type.
 */
internal object CategoryItemsNoContentType : (String) -> Any? {
    override fun invoke(item: String): Any? {
        return null
    }
}
