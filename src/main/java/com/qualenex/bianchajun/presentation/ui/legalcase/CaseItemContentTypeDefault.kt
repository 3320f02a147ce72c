package com.qualenex.bianchajun.presentation.ui.legalcase

/**
 * Content-type lambda that always returns null, for case lists without explicit content types.
 */
internal val CaseItemContentTypeDefault: (Any?) -> Any? = { null }
