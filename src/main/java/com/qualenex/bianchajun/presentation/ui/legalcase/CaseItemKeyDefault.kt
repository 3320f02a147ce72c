package com.qualenex.bianchajun.presentation.ui.legalcase

/**
 * Key lambda that always returns null, for case lists without explicit keys.
 */
internal val CaseItemKeyDefault: (Any?) -> Any? = { null }
