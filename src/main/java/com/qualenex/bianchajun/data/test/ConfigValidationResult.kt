/*
 * Pairs an overall pass flag with the list of problems found.
 */
package com.qualenex.bianchajun.data.test

data class ConfigValidationResult(
    val isValid: Boolean,
    val issues: List<String>
)
