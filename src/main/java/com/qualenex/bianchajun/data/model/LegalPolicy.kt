package com.qualenex.bianchajun.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 法律法规/政策。date (epoch millis) orders every policy list, newest first; searchPolicies
 * matches title, content and issueAuthority.
 */
@Entity(tableName = "legal_policies")
data class LegalPolicy(
    @PrimaryKey
    val id: String,

    val title: String,
    val content: String,
    val issueAuthority: String,
    val category: String,
    val date: Long,
    val isFavorite: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
