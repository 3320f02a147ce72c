/*
 * Parsed reply body; the JSON key object maps to objectType, and usage may be absent.
 */
package com.qualenex.bianchajun.data.network.dto

import com.google.gson.annotations.SerializedName

data class LegalQuestionResponse(
    val id: String,
    @SerializedName("object")
    val objectType: String,
    val created: Long,
    val model: String,
    val choices: List<Choice>,
    val usage: Usage?
)
