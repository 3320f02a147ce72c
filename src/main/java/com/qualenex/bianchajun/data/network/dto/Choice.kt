/*
 * One reply candidate in a response; finish_reason may be null.
 */
package com.qualenex.bianchajun.data.network.dto

data class Choice(
    val index: Int,
    val message: ResponseMessage,
    val finish_reason: String?
)
