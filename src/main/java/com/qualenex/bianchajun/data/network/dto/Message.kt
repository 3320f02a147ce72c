/*
 * One conversation turn sent in a request's messages list, as role and text.
 */
package com.qualenex.bianchajun.data.network.dto

data class Message(
    val role: String,
    val content: String
)
