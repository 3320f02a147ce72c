/*
 * Keeps the app's sign-in session: the current user's id is stored in SharedPreferences, and the
 * logged-in user is published through a StateFlow. At startup, init restores the session from the
 * stored id. A login is validated, then finds or creates a user in UserRepository. It sets the
 * repository's current user, the state and the stored id, in that order. Logout and account
 * deletion clear the same three. Passwords are kept as salted PBKDF2 strings.
 */
package com.qualenex.bianchajun.data.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.model.User
import com.qualenex.bianchajun.domain.repository.ConsultationRepository
import com.qualenex.bianchajun.domain.repository.UserRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A single shared instance, so every collector of its flows sees the same session, loading flag
 * and error message.
 */
@Singleton
class AuthManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
    private val consultationRepository: ConsultationRepository
) : ViewModel() {

    /**
     * Only the "current_user_id" key is used here, and it is the only part of the session that
     * survives a restart.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)

    private val _authState = MutableStateFlow<AuthState>(AuthState.LoggedOut)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    init {
        viewModelScope.launch {
            checkExistingUser()
        }
    }

    /**
     * If the stored id matches no user, or the lookup throws, the id is removed, so the next start
     * also begins logged out.
     */
    internal suspend fun checkExistingUser() {
        val userId = prefs.getString("current_user_id", null)
        if (userId == null) {
            _authState.value = AuthState.LoggedOut
            return
        }
        try {
            val user = userRepository.getUserById(userId)
            if (user == null) {
                prefs.edit().remove("current_user_id").apply()
                _authState.value = AuthState.LoggedOut
                return
            }
            userRepository.setCurrentUser(user)
            _authState.value = AuthState.LoggedIn(user)
        } catch (e: CancellationException) {
            // A cancelled caller (e.g. a repeated refresh) keeps the stored session.
            throw e
        } catch (e: Exception) {
            prefs.edit().remove("current_user_id").apply()
            _authState.value = AuthState.LoggedOut
        }
    }

    /**
     * Each early return clears isLoading itself; on the success path createOrGetUser clears it.
     * The phone rule needs 11 digits starting 1 then 3–9: "13812345678" passes, "12812345678"
     * fails.
     */
    suspend fun login(username: String, password: String) {
        _isLoading.value = true
        _errorMessage.value = null

        if (!isValidPhoneNumber(username)) {
            _errorMessage.value = "请输入有效的手机号"
            _isLoading.value = false
            return
        }

        if (!isValidPassword(password)) {
            _errorMessage.value = "密码长度应为6-20位"
            _isLoading.value = false
            return
        }

        delay(1000)

        // A valid phone number contains none of the filtered characters, so filtering leaves it
        // unchanged. The filtered password is only checked for emptiness: "&&&&&&" passes the
        // length rule but filters to "" and is rejected.
        val filteredUsername = filterContent(username)
        val filteredPassword = filterContent(password)

        if (filteredUsername.isNotEmpty() && filteredPassword.isNotEmpty()) {
            // The unfiltered password is hashed and checked, so filtered characters still count as
            // part of it.
            createOrGetUser(filteredUsername, password)
        } else {
            _errorMessage.value = "登录失败，请检查输入信息"
            _isLoading.value = false
        }
    }

    /**
     * The stored id is written last. If any earlier repository call throws, only the error message
     * is set, and the next start does not restore this user.
     */
    private suspend fun createOrGetUser(username: String, password: String) {
        try {
            val existingUser = userRepository.getUserByPhoneNumber(username)

            if (existingUser != null) {
                // The stored password must match; an account kept from before passwords were
                // stored takes this login's password.
                if (existingUser.passwordHash?.let { passwordMatches(password, it) } == false) {
                    _errorMessage.value = "手机号或密码错误"
                    _isLoading.value = false
                    return
                }
                val updatedUser = existingUser.copy(
                    phoneNumber = username,
                    passwordHash = existingUser.passwordHash ?: hashPassword(password),
                    lastLoginAt = System.currentTimeMillis()
                )
                userRepository.updateUser(updatedUser)
                userRepository.setCurrentUser(updatedUser)
                _authState.value = AuthState.LoggedIn(updatedUser)
                prefs.edit().putString("current_user_id", updatedUser.id).apply()
            } else {
                // The nickname uses the last four digits, so 13812345678 becomes "用户5678".
                val newUser = User(
                    id = generateUserId(),
                    phoneNumber = username,
                    nickname = "用户${username.takeLast(4)}",
                    passwordHash = hashPassword(password),
                    createdAt = System.currentTimeMillis(),
                    lastLoginAt = System.currentTimeMillis()
                )
                userRepository.insertUser(newUser)
                userRepository.setCurrentUser(newUser)
                _authState.value = AuthState.LoggedIn(newUser)
                prefs.edit().putString("current_user_id", newUser.id).apply()
            }
        } catch (e: Exception) {
            _errorMessage.value = "登录失败，请重试"
        }

        _isLoading.value = false
    }

    /**
     * If setCurrentUser throws, the stored id is left in place, so the next start can restore that
     * user even though the state shows logged out.
     */
    suspend fun logout() {
        try {
            userRepository.setCurrentUser(null)
            prefs.edit().remove("current_user_id").apply()
            _authState.value = AuthState.LoggedOut
        } catch (e: Exception) {
            _authState.value = AuthState.LoggedOut
        }
    }

    /**
     * Consultation records are deleted before the user. With no current user, nothing changes, not
     * even the state.
     */
    suspend fun deleteAccount() {
        try {
            val user = userRepository.getCurrentUser() ?: return
            consultationRepository.deleteAllConsultationRecordsByUserId(user.id)
            userRepository.deleteUser(user)
            userRepository.setCurrentUser(null)
            prefs.edit().remove("current_user_id").apply()
            _authState.value = AuthState.LoggedOut
        } catch (e: Exception) {
            _authState.value = AuthState.LoggedOut
        }
    }

    /**
     * Reads the published state, not the repository's current user.
     */
    fun getCurrentUser(): User? {
        return when (val state = _authState.value) {
            is AuthState.LoggedIn -> state.user
            AuthState.LoggedOut -> null
        }
    }

    fun isLoggedIn(): Boolean {
        return _authState.value is AuthState.LoggedIn
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        return phoneNumber.matches(Regex("^1[3-9]\\d{9}$"))
    }

    private fun isValidPassword(password: String): Boolean {
        return password.length in 6..20
    }

    private fun filterContent(content: String): String {
        return content.replace(Regex("[<>\"'&]"), "")
    }

    /**
     * "salt:hash" in hex, PBKDF2 with HMAC-SHA1 (the variant every supported API level has); a
     * stored value's salt is passed back in to check a login.
     */
    private fun hashPassword(
        password: String,
        salt: String = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
    ): String {
        // The salt is the hex text's bytes, not the decoded bytes. Here 10,000 iterations give a
        // 256-bit key, which is 64 hex characters. With the default 32-character salt, the stored
        // string is 97 characters.
        val spec = PBEKeySpec(password.toCharArray(), salt.toByteArray(), 10_000, 256)
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return "$salt:" + hash.joinToString("") { "%02x".format(it) }
    }

    /**
     * Rehashes the password with the stored salt and compares the whole "salt:hash" strings with
     * MessageDigest.isEqual.
     */
    private fun passwordMatches(password: String, stored: String): Boolean =
        MessageDigest.isEqual(hashPassword(password, stored.substringBefore(':')).toByteArray(), stored.toByteArray())

    private fun generateUserId(): String {
        // Gives ids such as "user_<epoch millis>_4821", with a random suffix from 1000 to 9999.
        return "user_${System.currentTimeMillis()}_${(1000..9999).random()}"
    }
}
