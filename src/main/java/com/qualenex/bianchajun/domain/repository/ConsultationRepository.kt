package com.qualenex.bianchajun.domain.repository

import com.qualenex.bianchajun.data.model.ConsultationRecord
import kotlinx.coroutines.flow.Flow

/**
 * 咨询记录仓库接口
 */
interface ConsultationRepository {
    /**
     * 插入咨询记录
     */
    suspend fun insertRecord(record: ConsultationRecord)
    
    /**
     * 更新咨询记录
     */
    suspend fun updateRecord(record: ConsultationRecord)
    
    /**
     * 删除咨询记录
     */
    suspend fun deleteRecord(record: ConsultationRecord)
    
    /**
     * 根据ID获取咨询记录
     */
    suspend fun getRecordById(recordId: String): ConsultationRecord?
    
    /**
     * 获取用户的所有咨询记录
     */
    fun getConsultationRecordsByUser(userId: String): Flow<List<ConsultationRecord>>
    
    /**
     * 获取用户收藏的咨询记录
     */
    fun getBookmarkedRecordsByUser(userId: String): Flow<List<ConsultationRecord>>
    
    /**
     * 更新收藏状态
     */
    suspend fun toggleBookmark(recordId: String, isBookmarked: Boolean)
    
    /**
     * 删除用户的所有咨询记录
     */
    suspend fun deleteRecordsByUser(userId: String)
    
    /**
     * 删除用户的所有咨询记录
     */
    suspend fun deleteAllConsultationRecordsByUserId(userId: String)
    
    /**
     * 发起法律咨询
     */
    suspend fun askLegalQuestion(question: String?, category: String?): String

    /**
     * 收藏最近一次保存的咨询记录（未登录时没有记录，什么也不做）
     * @return 是否收藏了一条记录
     */
    suspend fun bookmarkLastRecord(): Boolean
}
