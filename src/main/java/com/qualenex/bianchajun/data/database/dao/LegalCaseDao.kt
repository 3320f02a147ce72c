package com.qualenex.bianchajun.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.qualenex.bianchajun.data.model.LegalCase
import kotlinx.coroutines.flow.Flow

/**
 * 法律案例数据访问对象
 */
@Dao
interface LegalCaseDao {
    
    /**
     * 获取所有案例
     */
    @Query("SELECT * FROM legal_cases ORDER BY date DESC")
    fun getAllCases(): Flow<List<LegalCase>>
    
    /**
     * 根据ID获取案例
     */
    @Query("SELECT * FROM legal_cases WHERE id = :caseId")
    suspend fun getCaseById(caseId: String): LegalCase?
    
    /**
     * 根据案件类型筛选案例
     */
    @Query("SELECT * FROM legal_cases WHERE caseType = :caseType ORDER BY date DESC")
    fun getCasesByType(caseType: String): Flow<List<LegalCase>>
    
    /**
     * 搜索案例
     */
    @Query("SELECT * FROM legal_cases WHERE title LIKE '%' || :query || '%' OR summary LIKE '%' || :query || '%' OR caseNumber LIKE '%' || :query || '%' ORDER BY date DESC")
    fun searchCases(query: String): Flow<List<LegalCase>>
    
    /**
     * 获取收藏的案例
     */
    @Query("SELECT * FROM legal_cases WHERE isFavorite = 1 ORDER BY date DESC")
    fun getFavoriteCases(): Flow<List<LegalCase>>
    
    /**
     * 插入案例
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCase(legalCase: LegalCase)
    
    /**
     * 插入多个案例
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCases(cases: List<LegalCase>)
    
    /**
     * 更新案例
     */
    @Update
    suspend fun updateCase(legalCase: LegalCase)
    
    /**
     * 删除案例
     */
    @Delete
    suspend fun deleteCase(legalCase: LegalCase)
    
    /**
     * 更新收藏状态
     */
    @Query("UPDATE legal_cases SET isFavorite = :isFavorite WHERE id = :caseId")
    suspend fun updateFavoriteStatus(caseId: String, isFavorite: Boolean)
    
    /**
     * 获取案例数量
     */
    @Query("SELECT COUNT(*) FROM legal_cases")
    suspend fun getCaseCount(): Int
}
