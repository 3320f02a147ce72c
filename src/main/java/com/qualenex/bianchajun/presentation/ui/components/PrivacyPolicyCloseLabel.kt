/*
 * Renders one fixed text label as a RowScope composable, so it fits a button's content slot.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Privacy policy dialog — close button
 */
@Composable
fun RowScope.PrivacyPolicyCloseLabel() {
    Text("关闭")
}
