/*
 * Holds the consultation screen's state and sends questions to AskLegalQuestionUseCase.
 * askQuestion runs in viewModelScope: it raises the loading flag, awaits the use case, then writes
 * either the answer with its category or an error message. bookmarkAnswer hands off to the use
 * case and reports the Boolean result through a callback. clearAnswer resets the answer text, and
 * the screen reads everything through the read-only uiState.
 */
package com.qualenex.bianchajun.presentation.ui.consultation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualenex.bianchajun.domain.usecase.AskLegalQuestionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 在线咨询ViewModel
 */
@HiltViewModel
class ConsultationViewModel @Inject constructor(
    private val askLegalQuestionUseCase: AskLegalQuestionUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(ConsultationUiState())
    val uiState: StateFlow<ConsultationUiState> = _uiState.asStateFlow()

    /**
     * 发送咨询
     */
    fun askQuestion(question: String, category: String) {
        viewModelScope.launch {
            // The flag is raised and any stale error cleared before the suspending call, so the UI
            // shows loading while it waits.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

            try {
                val answer = askLegalQuestionUseCase(question, category)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    answer = answer,
                    errorMessage = null,
                    category = category
                )
            } catch (e: Exception) {
                // A failure keeps the previous answer and category. If e.message is null, the
                // string template prints the text "null".
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = "咨询失败：${e.message}"
                )
            }
        }
    }

    /**
     * 收藏当前回答（登录用户的咨询记录）；onResult 得知是否收藏成功
     */
    fun bookmarkAnswer(onResult: (Boolean) -> Unit) {
        // The callback runs inside viewModelScope, which dispatches on the main thread, so the
        // caller can touch UI from it.
        viewModelScope.launch { onResult(askLegalQuestionUseCase.bookmarkLastAnswer()) }
    }

    /**
     * 清除当前回答
     */
    fun clearAnswer() {
        // This resets to an empty string, not null, and leaves category and isLoading unchanged.
        _uiState.value = _uiState.value.copy(answer = "", errorMessage = null)
    }
}
