package com.qualenex.bianchajun.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * date orders every case list, newest first. searchCases matches only title, summary and
 * caseNumber, so other fields are not searchable.
 */
@Entity(tableName = "legal_cases")
data class LegalCase(
    @PrimaryKey
    val id: String,
    
    val title: String,
    val caseNumber: String,
    val court: String,
    val judge: String,
    val caseType: String,
    val summary: String,
    val verdict: String,
    val date: Long,
    val tags: List<String> = emptyList(),
    val isFavorite: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
