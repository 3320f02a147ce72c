package com.qualenex.bianchajun.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * decisionDate (column "date") orders every case list, newest first; category is stored in the
 * "caseType" column the DAO filters on. searchCases matches only title, summary and caseNumber,
 * so other fields are not searchable.
 */
@Entity(tableName = "legal_cases")
data class LegalCase(
    @PrimaryKey
    val id: String,
    
    val title: String,
    val caseNumber: String,
    val court: String,
    val judge: String,
    @ColumnInfo(name = "caseType") val category: String,
    val summary: String,
    val verdict: String,
    @ColumnInfo(name = "date") val decisionDate: Long,
    val tags: List<String> = emptyList(),
    val isFavorite: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
