package com.qualenex.bianchajun.presentation.ui.legalpolicy

/**
 * A null key makes the list fall back to position-based item identity.
 */
private object CategoryItemsNoKey : (String) -> Any? {
    override fun invoke(item: String): Any? {
        return null
    }
}
