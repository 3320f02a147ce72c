package com.qualenex.bianchajun.domain.repository

import com.qualenex.bianchajun.data.model.LegalPolicy
import kotlinx.coroutines.flow.Flow

/**
 * 法律政策仓库接口
 */
interface LegalPolicyRepository {
    /**
     * 插入法律政策
     */
    suspend fun insertPolicy(policy: LegalPolicy)
    
    /**
     * 批量插入法律政策
     */
    suspend fun insertPolicies(policies: List<LegalPolicy>)
    
    /**
     * 更新法律政策
     */
    suspend fun updatePolicy(policy: LegalPolicy)
    
    /**
     * 删除法律政策
     */
    suspend fun deletePolicy(policy: LegalPolicy)
    
    /**
     * 根据ID获取法律政策
     */
    suspend fun getPolicyById(policyId: String): LegalPolicy?
    
    /**
     * 获取所有法律政策
     */
    fun getAllPolicies(): Flow<List<LegalPolicy>>
    
    /**
     * 根据分类获取法律政策
     */
    fun getPoliciesByCategory(category: String): Flow<List<LegalPolicy>>
    
    /**
     * 搜索法律政策
     */
    fun searchPolicies(query: String): Flow<List<LegalPolicy>>
    
    /**
     * 更新收藏状态
     */
    suspend fun updateFavoriteStatus(policyId: String, isFavorite: Boolean)
    
    /**
     * 获取收藏的法律政策
     */
    fun getFavoritePolicies(): Flow<List<LegalPolicy>>
}
