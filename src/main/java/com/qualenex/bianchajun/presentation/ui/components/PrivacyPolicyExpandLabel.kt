/*
 * Draws fixed label text in the theme's primary color at 14sp, and can only be called within a
 * RowScope such as a button's content.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Privacy policy dialog — text button
 */
@Composable
fun RowScope.PrivacyPolicyExpandLabel() {
    // The color is read from the current MaterialTheme, so it follows the active theme.
    Text(
        text = "查看完整隐私政策",
        color = MaterialTheme.colorScheme.primary,
        fontSize = 14.sp
    )
}
