package com.qualenex.bianchajun.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.qualenex.bianchajun.data.model.ConsultationRecord
import kotlinx.coroutines.flow.Flow

/**
 * 咨询记录数据访问对象
 */
@Dao
interface ConsultationRecordDao {
    
    /**
     * 根据用户ID获取咨询记录
     */
    @Query("SELECT * FROM consultation_records WHERE userId = :userId ORDER BY timestamp DESC")
    fun getConsultationRecordsByUser(userId: String): Flow<List<ConsultationRecord>>
    
    /**
     * 根据ID获取咨询记录
     */
    @Query("SELECT * FROM consultation_records WHERE id = :recordId")
    suspend fun getRecordById(recordId: String): ConsultationRecord?
    
    /**
     * 获取收藏的咨询记录
     */
    @Query("SELECT * FROM consultation_records WHERE userId = :userId AND isBookmarked = 1 ORDER BY timestamp DESC")
    fun getBookmarkedRecordsByUser(userId: String): Flow<List<ConsultationRecord>>
    
    /**
     * 插入咨询记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: ConsultationRecord)
    
    /**
     * 更新咨询记录
     */
    @Update
    suspend fun updateRecord(record: ConsultationRecord)
    
    /**
     * 删除咨询记录
     */
    @Delete
    suspend fun deleteRecord(record: ConsultationRecord)
    
    /**
     * 切换收藏状态
     */
    @Query("UPDATE consultation_records SET isBookmarked = :isBookmarked WHERE id = :recordId")
    suspend fun toggleBookmark(recordId: String, isBookmarked: Boolean)
    
    /**
     * 删除用户的所有咨询记录
     */
    @Query("DELETE FROM consultation_records WHERE userId = :userId")
    suspend fun deleteRecordsByUser(userId: String)
}
