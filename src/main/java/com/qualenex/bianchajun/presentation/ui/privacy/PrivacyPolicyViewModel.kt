/*
 * Bridges PrivacyPolicyManager to the UI: a coroutine started in init copies each consent state
 * the manager emits into consentState and sets showPrivacyDialog true only for Pending. Accept and
 * reject forward to the manager and hide the dialog at once, while dismiss only hides it. The
 * check methods ask the manager directly.
 */
package com.qualenex.bianchajun.presentation.ui.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.privacy.PrivacyConsentState
import com.qualenex.bianchajun.data.privacy.PrivacyPolicyManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel @Inject constructor(
    private val privacyPolicyManager: PrivacyPolicyManager
) : ViewModel() {
    
    private val _showPrivacyDialog = MutableStateFlow(false)
    val showPrivacyDialog: StateFlow<Boolean> = _showPrivacyDialog.asStateFlow()
    
    private val _consentState = MutableStateFlow<PrivacyConsentState>(PrivacyConsentState.NotShown)
    val consentState: StateFlow<PrivacyConsentState> = _consentState.asStateFlow()
    
    init {
        // 监听隐私政策同意状态变化
        viewModelScope.launch {
            privacyPolicyManager.consentState.collect { state ->
                _consentState.value = state
                // Any emission other than Pending hides the dialog, even one triggered elsewhere.
                _showPrivacyDialog.value = state is PrivacyConsentState.Pending
            }
        }
    }
    
    /**
     * 用户同意隐私政策
     */
    fun acceptPrivacyPolicy() {
        privacyPolicyManager.acceptPrivacyPolicy()
        // Hidden without waiting for the manager's new state; the collector overwrites this flag
        // when that state arrives.
        _showPrivacyDialog.value = false
    }
    
    /**
     * 用户拒绝隐私政策
     */
    fun rejectPrivacyPolicy() {
        privacyPolicyManager.rejectPrivacyPolicy()
        _showPrivacyDialog.value = false
    }
    
    /**
     * 关闭隐私政策对话框（不改变状态）
     */
    fun dismissPrivacyDialog() {
        // Only the flag changes and consentState keeps its value, so a later Pending emission
        // shows the dialog again.
        _showPrivacyDialog.value = false
    }
    
    /**
     * 检查是否应该显示隐私政策对话框
     */
    fun shouldShowPrivacyDialog(): Boolean {
        return privacyPolicyManager.shouldShowPrivacyDialog()
    }
    
    /**
     * 检查用户是否已同意隐私政策
     */
    fun hasUserConsented(): Boolean {
        return privacyPolicyManager.hasUserConsented()
    }
    
    /**
     * 检查用户是否已拒绝隐私政策
     */
    fun hasUserRejected(): Boolean {
        return privacyPolicyManager.hasUserRejected()
    }
    
    /**
     * 重置隐私政策同意状态
     */
    fun resetPrivacyConsent() {
        // The dialog flag is untouched here; it changes only if the manager then emits a new
        // state.
        privacyPolicyManager.resetPrivacyConsent()
    }
}
