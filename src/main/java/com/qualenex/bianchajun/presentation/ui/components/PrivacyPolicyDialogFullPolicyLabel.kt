/*
 * Renders the fixed label asking to view the full privacy policy, at 14sp in the theme's primary
 * color, for use inside a Row scope.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val PrivacyPolicyDialogFullPolicyLabel: @Composable RowScope.() -> Unit = @Composable {
  Text(
    text = "查看完整隐私政策",
    fontSize = 14.sp,
    color = MaterialTheme.colorScheme.primary,
  )
}
