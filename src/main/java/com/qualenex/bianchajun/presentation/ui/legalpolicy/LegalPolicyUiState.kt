package com.qualenex.bianchajun.presentation.ui.legalpolicy

import com.qualenex.bianchajun.data.model.LegalPolicy

/**
 * 法律法规页面 UI 状态
 */
data class LegalPolicyUiState(
    val isLoading: Boolean = false,
    val policies: List<LegalPolicy> = emptyList(),
    val errorMessage: String? = null
)
