/*
 * Passes a question and its category to the consultation repository and returns the reply text.
 * bookmarkLastAnswer bookmarks the repository's latest saved record, so call it after invoke.
 */
package com.qualenex.bianchajun.domain.usecase

import com.qualenex.bianchajun.domain.repository.ConsultationRepository
import javax.inject.Inject

/**
 * 发起法律咨询用例
 */
class AskLegalQuestionUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) {
    /**
     * 发起法律咨询
     * @param question 用户问题
     * @param category 问题分类
     * @return 回复
     */
    suspend operator fun invoke(question: String?, category: String?): String {
        // Both arguments, nulls included, pass through unchanged, with no validation here.
        return consultationRepository.askLegalQuestion(question, category)
    }

    /**
     * 收藏刚刚得到回答的咨询
     */
    suspend fun bookmarkLastAnswer() = consultationRepository.bookmarkLastRecord()
}
