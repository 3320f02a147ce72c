package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Warning block of the consent dialog: the same block the read-only dialog shows, so both dialogs
 * make the same statement.
 */
internal val PrivacyPolicyDialogNotice: @Composable ColumnScope.() -> Unit =
    PrivacyPolicyReadOnlyDialogNotice
