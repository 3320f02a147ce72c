package com.qualenex.bianchajun.presentation.ui.usercenter

import com.qualenex.bianchajun.data.model.ConsultationRecord
import com.qualenex.bianchajun.data.model.User

/**
 * 用户中心状态：currentUser is null while logged out; bookmarkedRecords are the bookmarked ones among consultationRecords.
 */
data class UserCenterUiState(
    val currentUser: User? = null,
    val consultationRecords: List<ConsultationRecord> = emptyList(),
    val bookmarkedRecords: List<ConsultationRecord> = emptyList(),
    val daysSinceRegistration: Int = 0,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val username: String = "",
    val password: String = "",
    val name: String = "",
    val showPassword: Boolean = false
)
