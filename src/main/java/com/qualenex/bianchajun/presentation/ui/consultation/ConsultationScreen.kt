/*
 * Consultation page. The question text, chosen category and answer-dialog flag are held as
 * remembered MutableState objects. They are handed, as holders, to ConsultationScreenContent
 * together with the collected view-model state, so that content can both read and change them. The
 * answer dialog sits outside the scrolling background, reads the same state and offers bookmarking
 * through the view model's callback. The remaining composables are stateless pieces: the header,
 * the category row, the answer preview and the error card.
 */
package com.qualenex.bianchajun.presentation.ui.consultation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualenex.bianchajun.presentation.ui.components.CategoryData
import com.qualenex.bianchajun.presentation.ui.components.GradientBackground
import com.qualenex.bianchajun.presentation.ui.components.LegalCategories

/**
 * 在线咨询页：选择分类、输入问题、发送后显示AI的回答；回答可展开到对话框并收藏。
 */
@Composable
fun ConsultationScreen(viewModel: ConsultationViewModel = hiltViewModel()) {
    // Holders rather than values are passed on, so writes made inside the content, such as opening
    // the dialog, show up here.
    val question = remember { mutableStateOf("") }
    // The general category is preselected.
    val selectedCategory = remember { mutableStateOf(LegalCategories.general) }
    val showAnswerDialog = remember { mutableStateOf(false) }
    val uiState = viewModel.uiState.collectAsState()

    GradientBackground {
        // The whole page scrolls as one column, while the answer card inside it is capped at eight
        // lines.
        Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
            ConsultationScreenContent(viewModel, question, selectedCategory, uiState, showAnswerDialog)
        }
    }

    // The bookmark flag below is remembered inside this branch, so closing the dialog drops it.
    // Each opening starts at null, which allows one bookmark attempt per opening.
    if (showAnswerDialog.value) {
        // null: 未点收藏；true: 已收藏；false: 未登录，没有可收藏的记录
        var bookmarked by remember { mutableStateOf<Boolean?>(null) }
        // Shows the full answer text in its own scroll. The outside tap and the close button only
        // clear the flag, so the answer stays in the view model state.
        AlertDialog(
            onDismissRequest = { showAnswerDialog.value = false },
            title = { Text("AI法律顾问的回答") },
            text = {
                Text(
                    uiState.value.answer,
                    modifier = Modifier.verticalScroll(rememberScrollState())
                )
            },
            confirmButton = {
                TextButton(onClick = { showAnswerDialog.value = false }) { Text("关闭") }
            },
            dismissButton = {
                // Bookmarks the record saved for this answer (only a logged-in user has one).
                TextButton(
                    onClick = { viewModel.bookmarkAnswer { bookmarked = it } },
                    enabled = bookmarked == null
                ) {
                    // The label follows the callback's result. After true or false the button
                    // stays disabled, so a "not logged in" result cannot be retried until the
                    // dialog is reopened.
                    Text(
                        when (bookmarked) {
                            true -> "已收藏"
                            false -> "登录后可收藏"
                            null -> "收藏"
                        }
                    )
                }
            }
        )
    }
}

/**
 * Page heading with a short instruction. The example button only forwards to onExampleClick, and
 * the caller decides which question it fills in.
 */
@Composable
internal fun HeaderSection(onExampleClick: () -> Unit) {
    Column {
        Text(
            "AI法律咨询",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "选择问题分类，描述您遇到的情况，AI法律顾问为您解答",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        TextButton(onClick = onExampleClick) { Text("试试示例问题") }
    }
}

/**
 * Items are created by index over LegalCategories.all. Their content type and item content are
 * built from that same list and the current selection.
 */
@Composable
internal fun CategorySelector(
    selectedCategory: CategoryData,
    onCategorySelected: (CategoryData) -> Unit
) {
    val categories = LegalCategories.all
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(
            count = categories.size,
            contentType = ItemContentTypeLookup(DefaultItemContentType, categories),
            itemContent = CategoryItemContent(categories, selectedCategory, onCategorySelected)
        )
    }
}

/**
 * Preview of the answer: the header names the category, and the text is cut to eight lines with an
 * ellipsis. The two icons report expand and clear through onExpand and onDismiss.
 */
@Composable
internal fun AnswerCard(
    answer: String,
    category: String,
    onDismiss: () -> Unit,
    onExpand: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "AI回答 · $category",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onExpand) {
                    Icon(Icons.Filled.OpenInFull, contentDescription = "展开回答")
                }
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = "清除回答")
                }
            }
            Text(answer, maxLines = 8, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Shows the message as given on error-container colors, and the caller decides when it appears.
 */
@Composable
internal fun ErrorCard(errorMessage: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
    ) {
        Text(
            errorMessage,
            color = MaterialTheme.colorScheme.onErrorContainer,
            modifier = Modifier.padding(16.dp)
        )
    }
}
