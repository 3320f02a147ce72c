/*
 * Retrofit endpoint that POSTs a chat-completion request and returns the raw HTTP response with
 * its parsed body.
 */
package com.qualenex.bianchajun.data.network.api

import com.qualenex.bianchajun.data.network.dto.LegalQuestionRequest
import com.qualenex.bianchajun.data.network.dto.LegalQuestionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AIService {
    
    /**
     * The caller passes the full Authorization value; non-2xx statuses come back inside the
     * Response rather than as exceptions.
     */
    @POST("chat/completions")
    suspend fun askLegalQuestion(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Body request: LegalQuestionRequest
    ): Response<LegalQuestionResponse>
}
