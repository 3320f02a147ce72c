package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds each dialog composable lambda as a single shared value, so every recomposition reuses the
 * same instance instead of allocating a new one.
 */
object ComposableSingletonsPrivacyPolicyDialog {
  internal val lambda_1: @Composable ColumnScope.() -> Unit =
      PrivacyPolicyDialogLambda1
  internal val lambda_2: @Composable ColumnScope.() -> Unit =
      PrivacyPolicyDialogLambda2
  internal val lambda_3: @Composable RowScope.() -> Unit = PrivacyPolicyDialogLambda3
  internal val lambda_4: @Composable RowScope.() -> Unit = PrivacyPolicyDialogLambda4
  internal val lambda_5: @Composable RowScope.() -> Unit = PrivacyPolicyDialogLambda5
}
