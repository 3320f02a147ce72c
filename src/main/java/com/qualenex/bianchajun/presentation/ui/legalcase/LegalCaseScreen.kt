/*
 * Builds the case browser. A search header sends queries to LegalCaseViewModel, a horizontal row
 * of type chips is built from the sample cases, and a vertical list shows the cases in the view
 * model's uiState. The chips and the list hand each item's drawing to TypeItemContent and
 * CaseItemContent and pass along the view model. CaseCard draws one case and leaves favouriting to
 * its caller.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase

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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualenex.bianchajun.data.model.LegalCase
import com.qualenex.bianchajun.data.sample.SampleData
import com.qualenex.bianchajun.presentation.ui.components.SearchHeader
import com.qualenex.bianchajun.presentation.ui.legalpolicy.formatDate

/**
 * 案例页：搜索、案件类型筛选（全部 + 示例案例的类型）和案例列表。
 */
@Composable
fun LegalCaseScreen(viewModel: LegalCaseViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    // This is held with remember, not rememberSaveable, so the chosen type resets to 全部 when the
    // activity is recreated. The MutableState itself, not its value, is handed to TypeItemContent.
    val selectedType = remember { mutableStateOf("全部") }
    // The chips are computed once from SampleData, not from uiState.cases, so they never change
    // with search results. distinct keeps first-seen order: categories A, B, A give 全部, A, B.
    val types = remember { listOf("全部") + SampleData.legalCases.map { it.category }.distinct() }
    val cases = uiState.cases

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        SearchHeader("典型案例", "搜索案例标题、摘要或案号", viewModel::searchCases)
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(
                count = types.size,
                contentType = TypeItemContentType(TypeItemContentTypeDefault, types),
                itemContent = TypeItemContent(types, viewModel, selectedType)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The empty message appears only after loading has finished, so an empty list shows no
        // text while isLoading is true. The LazyColumn below is still composed, with zero items.
        if (cases.isEmpty() && !uiState.isLoading) {
            Text("暂无相关案例", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Like the chip row, the list gives its content-type wrapper an always-null default
            // lambda together with the backing list. Item content receives the list and the view
            // model.
            items(
                count = cases.size,
                contentType = CaseItemContentType(CaseItemContentTypeDefault, cases),
                itemContent = CaseItemContent(cases, viewModel)
            )
        }
    }
}

/**
 * 案例卡片：标题、案号、法院、类型、摘要、判决结果、日期、标签和收藏按钮。
 */
@Composable
fun CaseCard(legalCase: LegalCase, onFavoriteToggle: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
            // weight(1f) gives the text column all the width left after the favourite button, so
            // long titles wrap instead of pushing the button off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(legalCase.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(legalCase.caseNumber, style = MaterialTheme.typography.bodySmall)
                // formatDate comes from the legal policy screen, so both kinds of card show dates
                // as yyyy-MM-dd.
                Text(
                    "${legalCase.court} · ${legalCase.category} · ${formatDate(legalCase.decisionDate)}",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(legalCase.summary, style = MaterialTheme.typography.bodyMedium)
                Text("判决：${legalCase.verdict}", style = MaterialTheme.typography.bodyMedium)
                // Tags are skipped when the list is empty. Otherwise each gets a # prefix and they
                // are joined by two spaces, so [A, B] becomes "#A  #B".
                if (legalCase.tags.isNotEmpty()) {
                    Text(
                        legalCase.tags.joinToString("  ") { "#$it" },
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.secondary
                    )
                }
            }
            IconButton(onClick = onFavoriteToggle) {
                // The icon and its spoken description both follow isFavorite. The card only
                // reports the tap through onFavoriteToggle and never changes the flag itself.
                Icon(
                    if (legalCase.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = if (legalCase.isFavorite) "取消收藏" else "收藏",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
