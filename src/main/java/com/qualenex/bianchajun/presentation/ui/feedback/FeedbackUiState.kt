package com.qualenex.bianchajun.presentation.ui.feedback

/**
 * 反馈页面状态
 */
data class FeedbackUiState(
    val selectedFeedbackType: FeedbackType = FeedbackType.SUGGESTION,
    val showFeedbackTypeMenu: Boolean = false,
    val name: String = "",
    val contactInfo: String = "",
    val content: String = "",
    val isSubmitting: Boolean = false,
    val showSuccessDialog: Boolean = false
)
