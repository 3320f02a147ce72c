/*
 * Builds the user-center screen state from the auth manager and the consultation repository, and
 * passes login, logout and account actions back to the auth manager. Three collectors started in
 * init feed one state flow: the signed-in user with their consultation records, the loading flag,
 * and the error message. Input methods store the typed phone, password and name in that same
 * state, and the no-argument login reads them back from it. Each writer copies the current state
 * and replaces only its own fields.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.data.auth.AuthManager
import com.qualenex.bianchajun.data.auth.AuthState
import com.qualenex.bianchajun.domain.repository.ConsultationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val consultationRepository: ConsultationRepository
) : ViewModel() {

    /**
     * Holds every field the screen shows. Writers use copy() on the current value, so the user,
     * loading and error collectors leave each other's fields as they were.
     */
    private val _uiState = MutableStateFlow(UserCenterUiState())
    val uiState: StateFlow<UserCenterUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            authManager.authState.collectLatest { state ->
                val user = (state as? AuthState.LoggedIn)?.user
                val currentUserId = user?.id
                if (currentUserId != null) {
                    // collectLatest cancels this records collection when a new auth state
                    // arrives, so a logout or another user is handled at once.
                    consultationRepository.getConsultationRecordsByUser(currentUserId).collect { records ->
                        val bookmarkedRecords = records.filter { it.isBookmarked }
                        val daysSinceRegistration = if (user != null) {
                            calculateDaysSinceRegistration(user.createdAt)
                        } else {
                            0
                        }
                        // copy() keeps the typed credentials, the visibility toggle, the loading
                        // flag and the error message, and replaces only the user-derived fields.
                        _uiState.value = _uiState.value.copy(
                            currentUser = user,
                            consultationRecords = records,
                            bookmarkedRecords = bookmarkedRecords,
                            daysSinceRegistration = daysSinceRegistration
                        )
                    }
                } else {
                    // When signed out, the user's data is cleared but typed input is kept, so the
                    // login form stays filled.
                    _uiState.value = _uiState.value.copy(
                        currentUser = null,
                        consultationRecords = emptyList(),
                        bookmarkedRecords = emptyList(),
                        daysSinceRegistration = 0
                    )
                }
            }
        }

        viewModelScope.launch {
            // The loading flag comes only from the auth manager, so the UI shows one shared
            // loading state for login, logout and delete.
            authManager.isLoading.collect { isLoading ->
                _uiState.value = _uiState.value.copy(isLoading = isLoading)
            }
        }

        viewModelScope.launch {
            // The error message likewise follows the auth manager's latest value, overwriting any
            // earlier one.
            authManager.errorMessage.collect { errorMessage ->
                _uiState.value = _uiState.value.copy(errorMessage = errorMessage)
            }
        }
    }

    fun login(phoneNumber: String, password: String) {
        viewModelScope.launch {
            authManager.login(phoneNumber, password)
        }
    }

    // UI调用的登录方法（使用当前状态中的用户名和密码）
    fun login() {
        // The state is read before launch, so the credentials sent are the ones present at call
        // time, not values typed while the coroutine waits to start.
        val state = _uiState.value
        viewModelScope.launch {
            authManager.login(state.username, state.password)
        }
    }

    fun register() {
        // 注册功能暂未实现
    }

    fun updatePhone(phone: String) {
        // The phone number is stored in the username field, which login() passes as the first
        // argument to authManager.login.
        _uiState.value = _uiState.value.copy(username = phone)
    }

    fun updatePassword(password: String) {
        _uiState.value = _uiState.value.copy(password = password)
    }

    fun updateName(name: String) {
        _uiState.value = _uiState.value.copy(name = name)
    }

    fun togglePasswordVisibility() {
        // Flips the current value, so two quick calls return it to where it started.
        _uiState.value = _uiState.value.copy(showPassword = !_uiState.value.showPassword)
    }

    fun logout() {
        viewModelScope.launch {
            authManager.logout()
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            authManager.deleteAccount()
        }
    }

    private var refreshJob: Job? = null

    // 刷新用户状态
    fun refreshUserState() {
        // Cancelling first stops the collector from an earlier refresh, so repeated refreshes do
        // not pile up.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // AuthManager re-reads the stored user first (e.g. after a profile edit). Then a second,
            // independent collector on authState starts; a later call cancels it and starts anew,
            // so at most one runs beside init's, both writing the same fields.
            authManager.checkExistingUser()
            authManager.authState.collectLatest { state ->
                val user = (state as? AuthState.LoggedIn)?.user
                val currentUserId = user?.id
                if (currentUserId != null) {
                    consultationRepository.getConsultationRecordsByUser(currentUserId).collect { records ->
                        val bookmarkedRecords = records.filter { it.isBookmarked }
                        val daysSinceRegistration = if (user != null) {
                            calculateDaysSinceRegistration(user.createdAt)
                        } else {
                            0
                        }
                        _uiState.value = _uiState.value.copy(
                            currentUser = user,
                            consultationRecords = records,
                            bookmarkedRecords = bookmarkedRecords,
                            daysSinceRegistration = daysSinceRegistration
                        )
                    }
                } else {
                    _uiState.value = _uiState.value.copy(
                        currentUser = null,
                        consultationRecords = emptyList(),
                        bookmarkedRecords = emptyList(),
                        daysSinceRegistration = 0
                    )
                }
            }
        }
    }

    /**
     * Whole days are counted by integer division by 86,400,000 ms. For example, 36 hours gives
     * 129,600,000 / 86,400,000 = 1. Two hours gives 0, and a createdAt in the future gives a
     * negative value, but both are raised to 1, so the result is never below 1.
     */
    private fun calculateDaysSinceRegistration(createdAt: Long): Int {
        val elapsedMillis = System.currentTimeMillis() - createdAt
        return (elapsedMillis / (24 * 60 * 60 * 1000)).toInt().coerceAtLeast(1)
    }
}
