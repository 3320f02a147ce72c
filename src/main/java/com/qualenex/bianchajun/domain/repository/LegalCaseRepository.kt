package com.qualenex.bianchajun.domain.repository

import com.qualenex.bianchajun.data.model.LegalCase
import kotlinx.coroutines.flow.Flow

/**
 * 法律案例仓库接口
 */
interface LegalCaseRepository {
    /**
     * 插入法律案例
     */
    suspend fun insertCase(legalCase: LegalCase)
    
    /**
     * 批量插入法律案例
     */
    suspend fun insertCases(cases: List<LegalCase>)
    
    /**
     * 更新法律案例
     */
    suspend fun updateCase(legalCase: LegalCase)
    
    /**
     * 删除法律案例
     */
    suspend fun deleteCase(legalCase: LegalCase)
    
    /**
     * 根据ID获取法律案例
     */
    suspend fun getCaseById(caseId: String): LegalCase?
    
    /**
     * 获取所有法律案例
     */
    fun getAllCases(): Flow<List<LegalCase>>
    
    /**
     * 根据案例类型获取法律案例
     */
    fun getCasesByType(caseType: String): Flow<List<LegalCase>>
    
    /**
     * 搜索法律案例
     */
    fun searchCases(query: String): Flow<List<LegalCase>>
    
    /**
     * 更新收藏状态
     */
    suspend fun updateFavoriteStatus(caseId: String, isFavorite: Boolean)
    
    /**
     * 获取收藏的法律案例
     */
    fun getFavoriteCases(): Flow<List<LegalCase>>
}
