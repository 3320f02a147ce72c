package com.qualenex.bianchajun.presentation.ui.consultation

/**
 * 咨询界面UI状态
 * 
 * @param isLoading 是否正在加载
 * @param answer 回答内容
 * @param errorMessage 错误信息（如果有）
 * @param category 回答所属的问题分类
 */
data class ConsultationUiState(
    val isLoading: Boolean = false,
    val answer: String = "",
    val errorMessage: String? = null,
    val category: String = ""
)
