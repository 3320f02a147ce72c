/*
 * Models whether a user is signed in, carrying that user when so.
 */
package com.qualenex.bianchajun.data.auth

import com.qualenex.bianchajun.data.model.User

/**
 * 用户认证状态密封类。
 */
sealed class AuthState {
    data class LoggedIn(val user: User) : AuthState()
    object LoggedOut : AuthState()
}
