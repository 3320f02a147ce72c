/*
 * Looks up the policy at a lazy-list index and returns whatever content type the given function
 * assigns it.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import com.qualenex.bianchajun.data.model.LegalPolicy

internal class PolicyItemsContentType(
    private val contentType: (LegalPolicy) -> Any?,
    private val items: List<LegalPolicy>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
