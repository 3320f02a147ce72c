/*
 * Collects the privacy-policy dialog's content pieces as typed composable lambdas, so dialog code
 * reads each slot from one object; ColumnScope pieces go in a column body, RowScope pieces in a
 * Row-scoped slot.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsPrivacyPolicyDialog {
  internal val sdkInfo: @Composable ColumnScope.() -> Unit =
      PrivacyPolicyDialogSdkInfo
  /**
   * Resolves to the same block the read-only dialog shows.
   */
  internal val notice: @Composable ColumnScope.() -> Unit =
      PrivacyPolicyDialogNotice
  internal val fullPolicyLabel: @Composable RowScope.() -> Unit = PrivacyPolicyDialogFullPolicyLabel
  internal val rejectLabel: @Composable RowScope.() -> Unit = PrivacyPolicyDialogRejectLabel
  internal val acceptLabel: @Composable RowScope.() -> Unit = PrivacyPolicyDialogAcceptLabel
}
