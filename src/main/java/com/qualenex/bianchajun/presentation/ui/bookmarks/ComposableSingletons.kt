/*
 * Holds reusable composable lambdas for the bookmarks screen: a text label for a row-scoped slot
 * and a bookmark icon tinted with the theme's primary colour.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the bookmarks screen
internal object ComposableSingletons {
    /**
     * The RowScope receiver means it can only be passed where a RowScope content lambda is
     * expected.
     */
    val doneLabel: @Composable RowScope.() -> Unit = {
        Text(text = "完成")
    }

    /**
     * The content description is what screen readers announce for this icon.
     */
    val bookmarkIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Bookmark,
            contentDescription = "取消收藏",
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
