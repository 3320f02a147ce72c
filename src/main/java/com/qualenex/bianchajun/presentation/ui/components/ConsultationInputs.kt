/*
 * Three stateless input pieces for the consultation form: a category chip, a length-capped
 * multi-line field and a send button. Each shows only what its parameters say and reports user
 * actions through callbacks, so the caller holds the state.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 分类标签：选中时填充分类色，图标始终使用分类色。
 */
@Composable
fun CategoryChip(
    category: CategoryData,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A selected chip fills with the category color, so its icon and label switch to white to stay
    // readable. An unselected chip uses the category color only on the icon.
    FilterChip(
        selected = isSelected,
        onClick = onClick,
        label = { Text(category.title) },
        leadingIcon = {
            Icon(
                imageVector = category.icon,
                contentDescription = null,
                tint = if (isSelected) Color.White else category.color,
                modifier = Modifier.size(18.dp)
            )
        },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = category.color,
            selectedLabelColor = Color.White
        )
    )
}

/**
 * 多行输入框：输入超过 maxLength 的部分被截去，下方显示已输入字数。
 */
@Composable
fun EnhancedTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    maxLength: Int
) {
    // Edits longer than maxLength are cut before they reach the caller. With maxLength 500,
    // pasting 520 characters hands back the first 500. The counter shows the value the caller
    // passed in, so it matches what was stored. A negative maxLength makes take throw.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.take(maxLength)) },
        label = { Text(label) },
        minLines = 4,
        supportingText = { Text("${value.length}/$maxLength") },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * 发送按钮：请求进行中显示进度。
 */
@Composable
fun SendButton(
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean
) {
    // enabled is used as given, and isLoading only swaps the icon and text, so turning the button
    // off during a request is the caller's job.
    Button(onClick = onClick, enabled = enabled) {
        Row {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    strokeWidth = 2.dp,
                    color = MaterialTheme.colorScheme.onPrimary
                )
            } else {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, modifier = Modifier.size(18.dp))
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(if (isLoading) "咨询中..." else "发送")
        }
    }
}
