package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Third-party SDK disclosure block of the consent dialog: the same card the read-only dialog shows,
 * so both dialogs disclose the same SDK.
 */
internal val PrivacyPolicyDialogSdkInfo: @Composable ColumnScope.() -> Unit =
    PrivacyPolicyReadOnlyDialogSdkInfo
