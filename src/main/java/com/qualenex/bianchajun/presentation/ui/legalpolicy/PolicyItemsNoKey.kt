package com.qualenex.bianchajun.presentation.ui.legalpolicy

import com.qualenex.bianchajun.data.model.LegalPolicy

/**
 * A null key makes policy rows keyed by position rather than by policy identity.
 */
internal object PolicyItemsNoKey : (LegalPolicy) -> Any? {
    override fun invoke(item: LegalPolicy): Any? {
        return null
    }
}
