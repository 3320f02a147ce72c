package com.qualenex.bianchajun.data.repository

import com.qualenex.bianchajun.data.database.dao.ConsultationRecordDao
import com.qualenex.bianchajun.data.model.ConsultationRecord
import com.qualenex.bianchajun.data.network.api.AIService
import com.qualenex.bianchajun.data.network.dto.LegalQuestionRequest
import com.qualenex.bianchajun.data.network.dto.Message
import com.qualenex.bianchajun.domain.repository.ConsultationRepository
import com.qualenex.bianchajun.domain.repository.UserRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Thin pass-through to the DAO except askLegalQuestion, which calls the remote AI service and
 * keeps each answered question as a record of the logged-in user.
 */
@Singleton
class ConsultationRepositoryImpl @Inject constructor(
    private val consultationRecordDao: ConsultationRecordDao,
    private val aiService: AIService,
    private val userRepository: UserRepository
) : ConsultationRepository {

    /** Id of the record saved for the last answered question, or null if none was saved. */
    private var lastRecordId: String? = null

    override fun getConsultationRecordsByUser(userId: String): Flow<List<ConsultationRecord>> {
        return consultationRecordDao.getConsultationRecordsByUser(userId)
    }

    override suspend fun getRecordById(recordId: String): ConsultationRecord? {
        return consultationRecordDao.getRecordById(recordId)
    }

    override suspend fun insertRecord(record: ConsultationRecord) {
        consultationRecordDao.insertRecord(record)
    }

    override suspend fun updateRecord(record: ConsultationRecord) {
        consultationRecordDao.updateRecord(record)
    }

    override suspend fun deleteRecord(record: ConsultationRecord) {
        consultationRecordDao.deleteRecord(record)
    }

    override suspend fun deleteRecordsByUser(userId: String) {
        consultationRecordDao.deleteRecordsByUser(userId)
    }

    /**
     * Same DAO call as deleteRecordsByUser; both interface methods clear every record of the user.
     */
    override suspend fun deleteAllConsultationRecordsByUserId(userId: String) {
        consultationRecordDao.deleteRecordsByUser(userId)
    }

    /**
     * Throws only the caller's cancellation and never returns an error value: every failure becomes
     * a user-facing Chinese message string, so callers cannot tell an answer from an error by type.
     */
    override suspend fun askLegalQuestion(question: String?, category: String?): String {
        return try {
            // The category and question are joined into one user message after a fixed system
            // prompt that sets the advisor role.
            val prompt = "法律类别：$category\n问题：$question"
            val request = LegalQuestionRequest(
                messages = listOf(
                    Message(role = "system", content = "你是一个专业的法律顾问，请根据用户的问题提供准确、专业的法律建议。"),
                    Message(role = "user", content = prompt)
                )
            )
            val response = aiService.askLegalQuestion(
                authorization = "Bearer YOUR_API_KEY",
                request = request
            )
            // A successful response with no choices or empty content still yields the apology
            // text; only the first choice is used. A real answer is saved for a logged-in user.
            if (response.isSuccessful) {
                response.body()?.choices?.firstOrNull()?.message?.content
                    ?.also { saveRecord(question, category, it) } ?: "抱歉，无法获取回答。"
            } else {
                "网络请求失败，请检查网络连接。"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "抱歉，服务暂时不可用，请稍后重试。"
        }
    }
    
    private suspend fun saveRecord(question: String?, category: String?, answer: String) {
        // Cleared first: an answer given while logged out has no record, and 收藏 on it must not
        // bookmark an earlier one.
        lastRecordId = null
        val user = userRepository.getCurrentUser() ?: return
        val record = ConsultationRecord(
            id = UUID.randomUUID().toString(),
            userId = user.id,
            question = question.orEmpty(),
            answer = answer,
            category = category.orEmpty()
        )
        consultationRecordDao.insertRecord(record)
        lastRecordId = record.id
    }

    override suspend fun bookmarkLastRecord(): Boolean {
        val recordId = lastRecordId ?: return false
        toggleBookmark(recordId, isBookmarked = true)
        return true
    }

    override fun getBookmarkedRecordsByUser(userId: String): Flow<List<ConsultationRecord>> {
        return consultationRecordDao.getBookmarkedRecordsByUser(userId)
    }
    
    override suspend fun toggleBookmark(recordId: String, isBookmarked: Boolean) {
        consultationRecordDao.toggleBookmark(recordId, isBookmarked)
    }
}
