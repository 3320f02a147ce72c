package com.qualenex.bianchajun.presentation.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.auth.AuthManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 设置页的账号操作；深色模式由 DarkModeManager 保存。
 */
class SettingsViewModel @Inject constructor(
    private val authManager: AuthManager
) : ViewModel() {

    /** Deletes the account and its consultation records, then calls [onDeleted]. */
    fun deleteAccount(onDeleted: () -> Unit) {
        viewModelScope.launch {
            authManager.deleteAccount()
            onDeleted()
        }
    }
}
