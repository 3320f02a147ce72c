/*
 * Merges the locally edited form fields with AuthManager's login state, progress and error into
 * one StateFlow that the login UI observes. Login reads the current form and hands the credentials
 * to AuthManager. Results come back only through AuthManager's flows.
 */
package com.qualenex.bianchajun.presentation.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.auth.AuthManager
import com.qualenex.bianchajun.data.auth.AuthState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 登录表单：表单字段由本类保存，登录状态、进度和错误信息跟随 AuthManager。
 */
class LoginViewModel @Inject constructor(
    private val authManager: AuthManager
) : ViewModel() {

    private val form = MutableStateFlow(LoginUiState())

    /**
     * combine emits whenever any of the four sources changes, and the three AuthManager values
     * always overwrite the form copy's fields. Eagerly starts collecting at construction. The
     * initial value reads isLoggedIn() once, with an otherwise default form.
     */
    val uiState: StateFlow<LoginUiState> = combine(
        form, authManager.authState, authManager.isLoading, authManager.errorMessage
    ) { form, authState, isLoading, errorMessage ->
        form.copy(
            isLoggedIn = authState is AuthState.LoggedIn,
            isLoading = isLoading,
            errorMessage = errorMessage
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LoginUiState(isLoggedIn = authManager.isLoggedIn()))

    fun login() {
        // The form is read before launching, so edits made while the request runs do not change
        // the credentials sent.
        val state = form.value
        viewModelScope.launch { authManager.login(state.username, state.password) }
    }

    /** AuthManager.login creates the account on first use, so registering is logging in. */
    fun register() = login()

    fun togglePasswordVisibility() = form.update { it.copy(showPassword = !it.showPassword) }

    fun updatePhone(phone: String) = form.update { it.copy(username = phone) }

    fun updatePassword(password: String) = form.update { it.copy(password = password) }

    /**
     * The name is kept in the form, but login passes only the phone and password.
     */
    fun updateName(name: String) = form.update { it.copy(name = name) }
}
