/*
 * Token counts reported with a response, held in the optional usage field.
 */
package com.qualenex.bianchajun.data.network.dto

data class Usage(
    val prompt_tokens: Int,
    val completion_tokens: Int,
    val total_tokens: Int
)
