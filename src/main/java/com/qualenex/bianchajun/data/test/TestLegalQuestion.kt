package com.qualenex.bianchajun.data.test

/**
 * 测试用的法律问题数据模型
 */
data class TestLegalQuestion(
    val question: String,
    val category: String,
    val description: String
)
