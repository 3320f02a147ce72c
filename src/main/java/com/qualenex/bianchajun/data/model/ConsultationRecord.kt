/*
 * Room row for one question-and-answer consultation, listed per user newest first by timestamp.
 */
package com.qualenex.bianchajun.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both times default separately to the current clock when a record is built.
 */
@Entity(tableName = "consultation_records")
data class ConsultationRecord(
    @PrimaryKey
    val id: String,
    
    val userId: String,
    val question: String,
    val answer: String,
    val category: String,
    val isBookmarked: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val createdAt: Long = System.currentTimeMillis()
)
