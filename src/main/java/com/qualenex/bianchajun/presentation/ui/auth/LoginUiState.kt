/*
 * Holds the login form's fields and flags; the defaults describe an empty, idle, error-free form.
 */
package com.qualenex.bianchajun.presentation.ui.auth

data class LoginUiState(
    val username: String = "",
    val password: String = "",
    val name: String = "",
    val showPassword: Boolean = false,
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = false,
    val errorMessage: String? = null
)
