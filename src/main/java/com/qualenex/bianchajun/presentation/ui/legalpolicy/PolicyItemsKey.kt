/*
 * Looks up the policy at a lazy-list index and returns the key the given function derives from it.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import com.qualenex.bianchajun.data.model.LegalPolicy

internal class PolicyItemsKey(
    private val key: (LegalPolicy) -> Any?,
    private val items: List<LegalPolicy>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
