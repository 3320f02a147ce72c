/*
 * Sends one fixed legal question (a system prompt plus a user message) through the injected AI
 * service and turns the HTTP outcome into a TestResult, logging the status code, body or error
 * along the way. A separate check reads the configured base URL and gathers any problems into a
 * ConfigValidationResult. Both methods read constants from ApiConfig and share no state, so they
 * can be called in any order.
 */
package com.qualenex.bianchajun.data.test

import android.util.Log
import com.qualenex.bianchajun.data.config.ApiConfig
import com.qualenex.bianchajun.data.network.api.AIService
import com.qualenex.bianchajun.data.network.dto.LegalQuestionRequest
import com.qualenex.bianchajun.data.network.dto.Message
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException

/**
 * API测试辅助类
 */
@Singleton
class ApiTestHelper @Inject constructor(
    private val aiService: AIService
) {
    
    companion object {
        private const val TAG = "ApiTestHelper"
    }
    
    /**
     * 测试API连接
     * @return 测试结果
     */
    suspend fun testApiConnection(): TestResult {
        return try {
            Log.d(TAG, "开始测试API连接...")
            // This prints a fixed text, not the key itself, whether or not a key is actually set.
            Log.d(TAG, "API Key: 已配置")
            Log.d(TAG, "Base URL: ${ApiConfig.DASHSCOPE_BASE_URL}")
            
            val testMessages = listOf(
                Message("system", "你是一个专业的法律顾问。"),
                Message("user", "请简单介绍一下劳动法的基本概念。")
            )
            
            // Only messages is passed, so every other request field keeps whatever
            // LegalQuestionRequest supplies.
            val request = LegalQuestionRequest(messages = testMessages)
            
            // 构建Authorization头
            val authHeader = "Bearer ${ApiConfig.DASHSCOPE_API_KEY}"
            
            val response = aiService.askLegalQuestion(
                authorization = authHeader,
                request = request
            )
            
            Log.d(TAG, "API响应状态码: ${response.code()}")
            Log.d(TAG, "API响应是否成功: ${response.isSuccessful}")
            
            // Any non-2xx status takes the else branch; a successful reply with a null body still
            // counts as success, with placeholder text.
            if (response.isSuccessful) {
                val responseBody = response.body()
                Log.d(TAG, "响应体: $responseBody")
                TestResult.Success(
                    message = "API连接测试成功",
                    responseCode = response.code(),
                    responseBody = responseBody?.toString() ?: "无响应体"
                )
            } else {
                // The error body can be absent, hence the fallback text below; it is read once
                // into a local because string() consumes the stream.
                val errorBody = response.errorBody()?.string()
                Log.e(TAG, "API请求失败: ${response.code()} - $errorBody")
                TestResult.Error(
                    message = "API请求失败: ${response.code()}",
                    errorCode = response.code(),
                    errorBody = errorBody ?: "无错误信息"
                )
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the generic catch below
            // would swallow cancellation and return an Error.
            throw e
        } catch (e: Exception) {
            // Any other exception from the call or from reading the response ends here, so callers
            // always get a TestResult and, but for cancellation, never a thrown exception. The code
            // -1 marks that no HTTP status exists.
            Log.e(TAG, "API测试异常", e)
            TestResult.Error(
                message = "API测试异常: ${e.message}",
                errorCode = -1,
                errorBody = e.stackTraceToString()
            )
        }
    }
    
    /**
     * 验证API配置
     * @return 配置验证结果
     */
    fun validateApiConfig(): ConfigValidationResult {
        val issues = mutableListOf<String>()
        
        // Only the base URL is checked. For example, an empty URL gives issues = ["Base URL未配置"]
        // and isValid = false.
        if (ApiConfig.DASHSCOPE_BASE_URL.isEmpty()) {
            issues.add("Base URL未配置")
        }
        
        return ConfigValidationResult(
            isValid = issues.isEmpty(),
            issues = issues
        )
    }
}
