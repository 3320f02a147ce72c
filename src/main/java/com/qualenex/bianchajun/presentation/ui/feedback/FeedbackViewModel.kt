/*
 * Drives the feedback form from one immutable FeedbackUiState that each method replaces with a
 * copy. On creation it fills in the name and contact from the current user. The update methods
 * each change one field. submitFeedback sets isSubmitting, waits 1.5 seconds, prints a snapshot of
 * the form to standard output, then clears the flag and shows the success dialog, which
 * hideSuccessDialog dismisses.
 */
package com.qualenex.bianchajun.presentation.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.auth.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 反馈页面ViewModel
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val authManager: AuthManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(FeedbackUiState())
    val uiState: StateFlow<FeedbackUiState> = _uiState.asStateFlow()

    init {
        // This runs only once, at construction, so a user who signs in later is not picked up by
        // this instance.
        loadUserInfo()
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        val user = authManager.getCurrentUser()
        user?.let {
            // Contact prefers email, then the phone number. With no current user, the blank
            // defaults stay.
            _uiState.value = _uiState.value.copy(
                name = it.nickname,
                contactInfo = it.email ?: it.phoneNumber
            )
        }
    }

    /**
     * 切换反馈类型菜单
     */
    fun toggleFeedbackTypeMenu() {
        // Reads the current flag and writes its negation. setFeedbackType leaves the menu open, so
        // closing it needs a separate toggle.
        _uiState.value = _uiState.value.copy(
            showFeedbackTypeMenu = !_uiState.value.showFeedbackTypeMenu
        )
    }

    /**
     * 设置反馈类型
     */
    fun setFeedbackType(type: FeedbackType) {
        _uiState.value = _uiState.value.copy(selectedFeedbackType = type)
    }

    /**
     * 更新姓名
     */
    fun updateName(name: String) {
        _uiState.value = _uiState.value.copy(name = name)
    }

    /**
     * 更新联系方式
     */
    fun updateContactInfo(contactInfo: String) {
        _uiState.value = _uiState.value.copy(contactInfo = contactInfo)
    }

    /**
     * 更新反馈内容
     */
    fun updateContent(content: String) {
        _uiState.value = _uiState.value.copy(content = content)
    }

    /**
     * 提交反馈
     */
    fun submitFeedback() {
        // This is set before the coroutine starts, so the UI sees the submitting state at once.
        _uiState.value = _uiState.value.copy(isSubmitting = true)

        viewModelScope.launch {
            // 等待1.5秒后输出反馈内容
            delay(1500)

            // The snapshot is read after the delay, so edits made during the 1.5-second wait are
            // included in the output.
            val feedbackData = _uiState.value

            println("反馈提交:")
            println("类型: ${feedbackData.selectedFeedbackType.displayName}")
            println("姓名: ${feedbackData.name}")
            println("联系方式: ${feedbackData.contactInfo}")
            println("内容: ${feedbackData.content}")

            // The form fields are not reset here and keep their values after submitting.
            _uiState.value = _uiState.value.copy(
                isSubmitting = false,
                showSuccessDialog = true
            )
        }
    }

    /**
     * 隐藏成功对话框
     */
    fun hideSuccessDialog() {
        // Only the dialog flag changes; the form contents and selected type stay as they were.
        _uiState.value = _uiState.value.copy(showSuccessDialog = false)
    }
}
