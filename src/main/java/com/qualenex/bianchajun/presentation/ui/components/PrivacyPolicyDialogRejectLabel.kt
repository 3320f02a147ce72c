/*
 * Renders the fixed disagree label with no size or color set, leaving Text's defaults in place.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PrivacyPolicyDialogRejectLabel: @Composable RowScope.() -> Unit = @Composable {
  Text(text = "不同意")
}
