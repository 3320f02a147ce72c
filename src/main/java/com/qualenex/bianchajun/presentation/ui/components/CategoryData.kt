package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 法律分类：标题（发送给AI的分类名）、图标和主题色。
 */
data class CategoryData(
    val title: String,
    val icon: ImageVector,
    val color: Color
)
