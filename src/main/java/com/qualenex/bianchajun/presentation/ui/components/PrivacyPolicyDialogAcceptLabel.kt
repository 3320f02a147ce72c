/*
 * Supplies the fixed accept-button text as a stored composable lambda that can run wherever a
 * RowScope receiver exists.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PrivacyPolicyDialogAcceptLabel: @Composable RowScope.() -> Unit = @Composable {
  Text(text = "同意并继续")
}
