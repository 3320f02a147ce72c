/*
 * Shows the bookmarked consultations from BookmarksViewModel's state and sends unbookmark taps
 * back to it. The list redraws whenever that state changes, so a record disappears here only when
 * the view model emits a new list. Closing is left to the caller through onDismiss.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 我的收藏：已收藏的咨询（问题、分类、回答），书签图标取消收藏，"完成"关闭。
 */
@Composable
fun BookmarksScreen(
    onDismiss: () -> Unit,
    viewModel: BookmarksViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on every new state, including the initial one.
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "我的收藏",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = onDismiss, content = ComposableSingletons.doneLabel)
        }
        // With no bookmarks the hint is shown, and the list below still composes, just with no
        // items.
        if (uiState.bookmarks.isEmpty()) {
            Text("暂无收藏", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        LazyColumn(
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each record gets a card with its question, category and answer. The icon button on
            // the right passes only the record id to the view model.
            items(uiState.bookmarks) { record ->
                Card(modifier = Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(record.question, style = MaterialTheme.typography.titleMedium)
                            Text(
                                record.category,
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.primary
                            )
                            // Long answers are cut to four lines with an ellipsis, and this screen
                            // has no way to show the rest of the text.
                            Text(record.answer, maxLines = 4, overflow = TextOverflow.Ellipsis)
                        }
                        IconButton(
                            onClick = { viewModel.toggleBookmark(record.id) },
                            content = ComposableSingletons.bookmarkIcon
                        )
                    }
                }
            }
        }
    }
}
