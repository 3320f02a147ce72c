/*
 * Lists the feedback categories, each with a stored value, a label and an icon name. fromValue
 * maps a stored value back to its type.
 */
package com.qualenex.bianchajun.presentation.ui.feedback

/**
 * 反馈类型
 */
enum class FeedbackType(val value: String, val displayName: String, val icon: String) {
    BUG("bug", "问题反馈", "warning"),
    SUGGESTION("suggestion", "功能建议", "lightbulb"),
    FEATURE("feature", "新功能请求", "star"),
    OTHER("other", "其他", "help");

    companion object {
        fun fromValue(value: String): FeedbackType {
            // The match is exact, so an unknown or differently cased value gives SUGGESTION, the
            // same default FeedbackUiState uses.
            return values().find { it.value == value } ?: SUGGESTION
        }
    }
}
