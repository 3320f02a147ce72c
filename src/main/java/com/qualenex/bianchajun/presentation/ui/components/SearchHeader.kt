/*
 * Title plus search field, emitted as two siblings without their own container, so the caller's
 * layout arranges them. The field keeps its text locally and reports every change at once.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * 列表页的标题和搜索框；每次输入都把新的关键词交给 onSearch。
 */
@Composable
fun SearchHeader(title: String, placeholder: String, onSearch: (String) -> Unit) {
    // The query lives only in this composable. onSearch is not called for the initial empty text,
    // so the caller's first list should match an empty query.
    val query = remember { mutableStateOf("") }
    Text(
        title,
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(vertical = 12.dp)
    )
    // Every keystroke, including clearing the field, calls onSearch with the full text, with no
    // delay or deduplication.
    OutlinedTextField(
        value = query.value,
        onValueChange = {
            query.value = it
            onSearch(it)
        },
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth()
    )
}
