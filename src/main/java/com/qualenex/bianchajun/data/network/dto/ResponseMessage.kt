/*
 * Reply turn inside a Choice; same fields as Message, kept as its own type.
 */
package com.qualenex.bianchajun.data.network.dto

data class ResponseMessage(
    val role: String,
    val content: String
)
