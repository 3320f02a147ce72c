/*
 * Request body whose property names are sent as the JSON keys; only messages has no default.
 */
package com.qualenex.bianchajun.data.network.dto

import com.qualenex.bianchajun.data.config.ApiConfig

data class LegalQuestionRequest(
    val model: String = ApiConfig.DEFAULT_MODEL,
    val messages: List<Message>,
    val max_tokens: Int = ApiConfig.DEFAULT_MAX_TOKENS,
    val temperature: Double = ApiConfig.DEFAULT_TEMPERATURE,
    val top_p: Double = ApiConfig.DEFAULT_TOP_P,
    val stream: Boolean = false
)
