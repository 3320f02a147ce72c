package com.qualenex.bianchajun.data.network

import com.qualenex.bianchajun.data.config.ApiConfig
import com.qualenex.bianchajun.data.network.api.AIService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the chat-completions API. The system property [BASE_URL_PROPERTY], when set,
 * replaces ApiConfig's base URL (used to point the app at a server on this machine).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    const val BASE_URL_PROPERTY = "bianchajun.api.baseUrl"

    @Provides
    @Singleton
    fun provideAIService(): AIService {
        val client = OkHttpClient.Builder()
            .connectTimeout(ApiConfig.REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(ApiConfig.REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(ApiConfig.REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: ApiConfig.DASHSCOPE_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AIService::class.java)
    }
}
