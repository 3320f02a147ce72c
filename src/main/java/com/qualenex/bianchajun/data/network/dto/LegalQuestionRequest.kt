package com.qualenex.bianchajun.data.network.dto

/**
 * Snake_case property names are serialized as-is to match the wire format; stream defaults to
 * false so one whole response is returned.
 */
data class LegalQuestionRequest(
    val model: String = "qwen-plus",
    val messages: List<Message>,
    val max_tokens: Int = 2000,
    val temperature: Double = 0.7,
    val top_p: Double = 0.8,
    val stream: Boolean = false
)
