package com.qualenex.bianchajun.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.qualenex.bianchajun.data.model.LegalPolicy
import kotlinx.coroutines.flow.Flow

/**
 * 法律政策数据访问对象
 */
@Dao
interface LegalPolicyDao {
    
    /**
     * 获取所有政策
     */
    @Query("SELECT * FROM legal_policies ORDER BY date DESC")
    fun getAllPolicies(): Flow<List<LegalPolicy>>
    
    /**
     * 根据ID获取政策
     */
    @Query("SELECT * FROM legal_policies WHERE id = :policyId")
    suspend fun getPolicyById(policyId: String): LegalPolicy?
    
    /**
     * 根据分类筛选政策
     */
    @Query("SELECT * FROM legal_policies WHERE category = :category ORDER BY date DESC")
    fun getPoliciesByCategory(category: String): Flow<List<LegalPolicy>>
    
    /**
     * 搜索政策
     */
    @Query("SELECT * FROM legal_policies WHERE title LIKE '%' || :query || '%' OR content LIKE '%' || :query || '%' OR issueAuthority LIKE '%' || :query || '%' ORDER BY date DESC")
    fun searchPolicies(query: String): Flow<List<LegalPolicy>>
    
    /**
     * 获取收藏的政策
     */
    @Query("SELECT * FROM legal_policies WHERE isFavorite = 1 ORDER BY date DESC")
    fun getFavoritePolicies(): Flow<List<LegalPolicy>>
    
    /**
     * 插入政策
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPolicy(policy: LegalPolicy)
    
    /**
     * 插入多个政策
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPolicies(policies: List<LegalPolicy>)
    
    /**
     * 更新政策
     */
    @Update
    suspend fun updatePolicy(policy: LegalPolicy)
    
    /**
     * 删除政策
     */
    @Delete
    suspend fun deletePolicy(policy: LegalPolicy)
    
    /**
     * 更新收藏状态
     */
    @Query("UPDATE legal_policies SET isFavorite = :isFavorite WHERE id = :policyId")
    suspend fun updateFavoriteStatus(policyId: String, isFavorite: Boolean)
    
    /**
     * 获取政策数量
     */
    @Query("SELECT COUNT(*) FROM legal_policies")
    suspend fun getPolicyCount(): Int
}
