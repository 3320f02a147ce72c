package com.qualenex.bianchajun.presentation.ui.legalpolicy

import com.qualenex.bianchajun.data.model.LegalPolicy

/**
 * A null content type puts every policy row in the same default content type.
 */
internal object PolicyItemsNoContentType : (LegalPolicy) -> Any? {
    override fun invoke(item: LegalPolicy): Any? {
        return null
    }
}
