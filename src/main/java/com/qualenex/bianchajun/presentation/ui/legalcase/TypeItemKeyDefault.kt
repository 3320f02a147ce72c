package com.qualenex.bianchajun.presentation.ui.legalcase

/**
 * Key lambda that always yields null, for items given no key.
 */
internal val TypeItemKeyDefault: (Any?) -> Any? = { null }
