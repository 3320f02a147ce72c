/*
 * Builds the consultation form from top to bottom: a header with an example question, a category
 * picker, a question field capped at 500 characters, a send button, and then the answer and error
 * cards. The caller holds every state object. This composable writes the question, the chosen
 * category and the dialog flag, but only reads uiState. Results therefore arrive through the view
 * model's askQuestion and clearAnswer calls, which change uiState and cause recomposition.
 */
package com.qualenex.bianchajun.presentation.ui.consultation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.qualenex.bianchajun.presentation.ui.components.CategoryData
import com.qualenex.bianchajun.presentation.ui.components.EnhancedTextField
import com.qualenex.bianchajun.presentation.ui.components.LegalCategories
import com.qualenex.bianchajun.presentation.ui.components.SendButton

/**
 * The example click sets both the text and the labor category together, so the sample question is
 * always shown with a matching category.
 */
@Composable
internal fun ConsultationScreenContent(
    viewModel: ConsultationViewModel,
    question: MutableState<String>,
    selectedCategory: MutableState<CategoryData>,
    uiState: State<ConsultationUiState>,
    showAnswerDialog: MutableState<Boolean>
) {
// 内容区域
Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(20.dp)
) {
    // 顶部标题区域
    HeaderSection(
        onExampleClick = {
            question.value = "公司不支付加班费怎么办？"
            selectedCategory.value = LegalCategories.labor
        }
    )

    Spacer(modifier = Modifier.height(20.dp))

    // 分类选择器
    CategorySelector(
        selectedCategory = selectedCategory.value,
        onCategorySelected = { selectedCategory.value = it }
    )

    Spacer(modifier = Modifier.height(20.dp))

    // 问题输入框
    EnhancedTextField(
        value = question.value,
        label = "请输入您的法律问题",
        onValueChange = { question.value = it },
        maxLength = 500
    )
    Spacer(modifier = Modifier.height(20.dp))
    // 发送按钮
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The button is enabled only when the text is not blank and no request is loading. onClick
        // checks isNotBlank again, so a question such as "   " is never sent.
        SendButton(
            onClick = {
                if (question.value.isNotBlank()) {
                    // The category is sent by its title string. The field is cleared right after
                    // the call, so the text is gone from the input even if the request later
                    // fails.
                    viewModel.askQuestion(question.value, selectedCategory.value.title)
                    question.value = ""
                }
            },
            enabled = question.value.isNotBlank() && !uiState.value.isLoading,
            isLoading = uiState.value.isLoading)
    }

    // The answer card and the error card have separate conditions, so both appear if uiState holds
    // a non-empty answer and a non-null errorMessage. onExpand only sets showAnswerDialog; the
    // dialog itself is not drawn here.
    Spacer(modifier = Modifier.height(20.dp))

    // 显示答案
    if (uiState.value.answer.isNotEmpty()) {
        // The label shows the category the question was sent with, even after another is picked.
        AnswerCard(
            answer = uiState.value.answer,
            category = uiState.value.category,
            onDismiss = { viewModel.clearAnswer() },
            onExpand = { showAnswerDialog.value = true }
        )
    }

    // 显示错误信息
    uiState.value.errorMessage?.let { error ->
        ErrorCard(errorMessage = error)
    }
}
}
