/*
 * Two dialogs share the policy cards: a consent dialog that ignores back presses and outside taps,
 * leaving only accept and reject, and a read-only dialog that any dismissal closes. The consent
 * dialog owns a flag that opens the read-only dialog over it. The read-only dialog owns a flag
 * that expands the full text in place. Both flags live in remember, so a dialog that is closed and
 * reopened starts collapsed again.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * The summary ends with a colon because the SDK card follows directly below it.
 */
private const val POLICY_SUMMARY = "欢迎使用辩茶君！在使用前，请您仔细阅读《隐私政策》。我们会按照政策收集和使用" +
    "您的信息，并在您同意后才初始化以下第三方SDK："

/**
 * Sections are separated by newline characters. The full text is shown only after the read-only
 * dialog is expanded.
 */
private const val POLICY_FULL_TEXT = "一、我们收集的信息：您登录时提供的手机号，以及您提交的咨询问题与回答（保存在本机）。\n" +
    "二、信息的使用：仅用于提供法律咨询、收藏和个人中心功能，我们不会出售您的个人信息。\n" +
    "三、第三方SDK：友盟+统计SDK仅在您同意本政策后初始化。\n" +
    "四、您的权利：您可以随时在设置中查看本政策或注销账号，注销后账号与咨询记录将被删除。"

/**
 * 首次启动的隐私政策同意弹窗。点击外部不会关闭（必须选择同意或不同意）；
 * "查看完整隐私政策"打开只读的隐私政策弹窗。
 */
@Composable
fun PrivacyPolicyDialog(
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onDismiss: () -> Unit
) {
    var showFullPolicy by remember { mutableStateOf(false) }
    // Back presses and outside taps are turned off, so neither of them calls onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        title = { Text("隐私政策") },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Text(POLICY_SUMMARY, style = MaterialTheme.typography.bodyMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Card(modifier = Modifier.fillMaxWidth(), content = ComposableSingletonsPrivacyPolicyDialog.sdkInfo)
                Spacer(modifier = Modifier.height(8.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                    content = ComposableSingletonsPrivacyPolicyDialog.notice
                )
                TextButton(
                    onClick = { showFullPolicy = true },
                    content = ComposableSingletonsPrivacyPolicyDialog.fullPolicyLabel
                )
            }
        },
        confirmButton = {
            Button(onClick = onAccept, content = ComposableSingletonsPrivacyPolicyDialog.acceptLabel)
        },
        dismissButton = {
            TextButton(onClick = onReject, content = ComposableSingletonsPrivacyPolicyDialog.rejectLabel)
        }
    )
    // Composed after the AlertDialog, so it opens above it. Closing it clears the flag and leaves
    // the consent dialog in place.
    if (showFullPolicy) {
        PrivacyPolicyReadOnlyDialog(onDismiss = { showFullPolicy = false })
    }
}

/**
 * 只读的隐私政策弹窗（同意弹窗和设置页打开）："关闭"关闭它，"查看完整隐私政策"展开全文。
 */
@Composable
fun PrivacyPolicyReadOnlyDialog(onDismiss: () -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    // No DialogProperties are given, so the defaults apply and both a back press and an outside
    // tap call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("隐私政策") },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Card(modifier = Modifier.fillMaxWidth(), content = PrivacyPolicyReadOnlyDialogSdkInfo)
                Spacer(modifier = Modifier.height(8.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                    content = PrivacyPolicyReadOnlyDialogNotice
                )
                // Expanding replaces the button with the full text, and there is no control to
                // collapse it again.
                if (expanded) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(POLICY_FULL_TEXT, style = MaterialTheme.typography.bodySmall)
                } else {
                    TextButton(onClick = { expanded = true }) { PrivacyPolicyExpandLabel() }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { PrivacyPolicyCloseLabel() }
        }
    )
}
