package com.qualenex.bianchajun.domain.repository

import com.qualenex.bianchajun.data.model.User
import kotlinx.coroutines.flow.Flow

/**
 * 用户仓库接口
 */
interface UserRepository {
    /**
     * 插入用户
     */
    suspend fun insertUser(user: User)
    
    /**
     * 更新用户
     */
    suspend fun updateUser(user: User)
    
    /**
     * 删除用户
     */
    suspend fun deleteUser(user: User)
    
    /**
     * 根据ID获取用户
     */
    suspend fun getUserById(userId: String): User?
    
    /**
     * 根据手机号获取用户
     */
    suspend fun getUserByPhoneNumber(phoneNumber: String): User?
    
    /**
     * 获取所有用户
     */
    fun getAllUsers(): Flow<List<User>>
    
    /**
     * 获取当前登录用户
     */
    suspend fun getCurrentUser(): User?
    
    /**
     * 设置当前登录用户
     */
    suspend fun setCurrentUser(user: User?)
}
