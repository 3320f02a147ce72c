package com.qualenex.bianchajun.presentation.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 资料编辑表单 */
data class ProfileEditUiState(
    val nickname: String = "",
    val email: String = ""
)

/**
 * 编辑当前用户的昵称和邮箱，并通过 UserRepository 保存。
 */
class ProfileEditViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileEditUiState())
    val uiState: StateFlow<ProfileEditUiState> = _uiState.asStateFlow()

    /** Fills the form from the current user (called each time the screen opens). */
    fun load() {
        viewModelScope.launch {
            val user = userRepository.getCurrentUser() ?: return@launch
            _uiState.value = ProfileEditUiState(nickname = user.nickname, email = user.email.orEmpty())
        }
    }

    fun updateNickname(nickname: String) = _uiState.update { it.copy(nickname = nickname) }

    fun updateEmail(email: String) = _uiState.update { it.copy(email = email) }

    /** Saves the form into the stored user, then calls [onSaved]; a blank email is stored as none. */
    fun save(onSaved: () -> Unit) {
        viewModelScope.launch {
            val user = userRepository.getCurrentUser() ?: return@launch
            val state = _uiState.value
            val updated = user.copy(nickname = state.nickname.trim(), email = state.email.trim().ifEmpty { null })
            userRepository.updateUser(updated)
            userRepository.setCurrentUser(updated)
            onSaved()
        }
    }
}
