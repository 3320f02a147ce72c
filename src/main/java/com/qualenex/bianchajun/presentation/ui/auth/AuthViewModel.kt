/*
 * Exposes the auth manager's login-state flow to the UI unchanged, so screens observe the same
 * StateFlow the manager holds.
 */
package com.qualenex.bianchajun.presentation.ui.auth

import androidx.lifecycle.ViewModel
import com.qualenex.bianchajun.data.auth.AuthManager
import com.qualenex.bianchajun.data.auth.AuthState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AuthViewModel @Inject constructor(
    private val authManager: AuthManager
) : ViewModel() {

    val authState: StateFlow<AuthState> = authManager.authState
}
