package com.qualenex.bianchajun.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户（手机号登录）。email is optional and set from the profile screen; passwordHash is
 * AuthManager's salted hash of the login password.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey
    val id: String,

    val phoneNumber: String,
    val nickname: String,
    val email: String? = null,
    val passwordHash: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val lastLoginAt: Long = System.currentTimeMillis()
)
