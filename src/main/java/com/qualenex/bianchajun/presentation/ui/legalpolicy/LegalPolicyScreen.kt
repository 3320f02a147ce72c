/*
 * Builds the legal policy browser and its card. Search queries go to LegalPolicyViewModel,
 * category chips come from the sample policies, and the list shows the policies in the view
 * model's uiState. Each item is drawn by building a content object from the list and the view
 * model, then invoking it with the item index. formatDate is also used by the legal case card.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualenex.bianchajun.data.model.LegalPolicy
import com.qualenex.bianchajun.data.sample.SampleData
import com.qualenex.bianchajun.presentation.ui.components.SearchHeader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 法律法规页：关键词搜索、分类筛选（全部 + 示例法规的分类）和法规列表。
 */
@Composable
fun LegalPolicyScreen(viewModel: LegalPolicyViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    // This is local remember state that starts at 全部 and is lost when the activity is recreated.
    // The category chips receive the MutableState so they can read and change the selection.
    val selectedCategory = remember { mutableStateOf("全部") }
    // The chips are built once from SampleData rather than from search results. 全部 always comes
    // first and the rest follow in first-seen order.
    val categories = remember { listOf("全部") + SampleData.legalPolicies.map { it.category }.distinct() }
    val policies = uiState.policies

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        SearchHeader("法律法规", "搜索法规标题、内容或发布机关", viewModel::searchPolicies)
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The item lambda is written inline. CategoryItemContent(...) is evaluated for each
            // item composition and its invoke is called with the index. contentType pairs the
            // always-null CategoryItemsNoContentType with the category list.
            items(
                count = categories.size,
                contentType = CategoryItemsContentType(CategoryItemsNoContentType, categories)
            ) { index ->
                with(CategoryItemContent(categories, viewModel, selectedCategory)) { invoke(index) }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The empty message waits until isLoading is false, so an empty list during loading shows
        // no text.
        if (policies.isEmpty() && !uiState.isLoading) {
            Text("暂无相关法规", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Policy rows follow the same pattern. PolicyItemsNoContentType returns null for every
            // policy, so all rows share one content type.
            items(
                count = policies.size,
                contentType = PolicyItemsContentType(PolicyItemsNoContentType, policies)
            ) { index ->
                with(PolicyItemContent(policies, viewModel)) { invoke(index) }
            }
        }
    }
}

/**
 * 法规卡片：标题、发布机关、分类、日期和收藏按钮。
 */
@Composable
fun PolicyCard(policy: LegalPolicy, onToggleFavorite: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
            // weight(1f) lets the text use the width left beside the favourite button.
            Column(modifier = Modifier.weight(1f)) {
                Text(policy.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
                Text(policy.issueAuthority, style = MaterialTheme.typography.bodySmall)
                Text(
                    "${policy.category} · ${formatDate(policy.date)}",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Long content is cut to two lines ending in an ellipsis, so the card never shows
                // the full text.
                Text(
                    policy.content,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            IconButton(onClick = onToggleFavorite) {
                // A filled or outlined heart, with a matching description, follows isFavorite. The
                // tap is only passed on to onToggleFavorite.
                Icon(
                    if (policy.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (policy.isFavorite) "取消收藏" else "收藏",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
 * callers. It formats in the device's default time zone: 0 millis in a UTC+8 zone gives
 * 1970-01-01.
 */
internal fun formatDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
