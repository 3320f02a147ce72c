/*
 * Holds five fixed sample legal questions, each under a different category, and lets callers pick
 * one at random or look one up by category. Category lookup compares strings exactly and returns
 * the first match, or null when no entry matches.
 */
package com.qualenex.bianchajun.data.test

/**
 * 预定义的测试法律问题
 */
object TestLegalQuestions {
    
    /**
     * Because every category here is distinct, a category lookup can match at most one entry.
     */
    val testQuestions = listOf(
        TestLegalQuestion(
            question = "公司不支付加班费怎么办？",
            category = "劳动法",
            description = "测试劳动法相关问题"
        ),
        TestLegalQuestion(
            question = "离婚时财产如何分割？",
            category = "婚姻法",
            description = "测试婚姻法相关问题"
        ),
        TestLegalQuestion(
            question = "合同违约需要承担什么责任？",
            category = "合同法",
            description = "测试合同法相关问题"
        ),
        TestLegalQuestion(
            question = "交通事故责任如何认定？",
            category = "侵权法",
            description = "测试侵权法相关问题"
        ),
        TestLegalQuestion(
            question = "如何申请专利保护？",
            category = "知识产权法",
            description = "测试知识产权法相关问题"
        )
    )
    
    /**
     * 获取随机测试问题
     */
    fun getRandomTestQuestion(): TestLegalQuestion {
        // The list is never empty, so random() cannot throw, and each of the five entries is
        // equally likely.
        return testQuestions.random()
    }
    
    /**
     * 根据类别获取测试问题
     */
    fun getTestQuestionByCategory(category: String): TestLegalQuestion? {
        return testQuestions.find { it.category == category }
    }
}
