/*
 * Gives a test outcome as either a success with its HTTP code and body, or an error with a code
 * and details.
 */
package com.qualenex.bianchajun.data.test

/**
 * 测试结果类
 */
sealed class TestResult {
    data class Success(
        val message: String,
        val responseCode: Int,
        val responseBody: String
    ) : TestResult()
    
    data class Error(
        val message: String,
        val errorCode: Int,
        val errorBody: String
    ) : TestResult()
}
