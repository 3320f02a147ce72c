package com.qualenex.bianchajun.presentation.ui.legalcase

/**
 * Content-type lambda that always yields null, for items given no content type.
 */
internal val TypeItemContentTypeDefault: (Any?) -> Any? = { null }
