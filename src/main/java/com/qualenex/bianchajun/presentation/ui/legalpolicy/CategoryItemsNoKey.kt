package com.qualenex.bianchajun.presentation.ui.legalpolicy

/**
 * A null key makes the list fall back to position-based item identity.
 */
internal object CategoryItemsNoKey : (String) -> Any? {
    override fun invoke(item: String): Any? {
        return null
    }
}
