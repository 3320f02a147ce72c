/*
 * Stateless login form: every value it shows comes from LoginUiState, and every edit or click goes
 * back through a callback, so the caller owns all state. The same layout serves as a full page and
 * as a dialog. isDialog only adds the close button to the title row. The preview body renders the
 * page variant with a default LoginUiState and callbacks that do nothing.
 */
package com.qualenex.bianchajun.presentation.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * 登录卡片内容：手机号、密码（可切换显示）、错误信息和登录按钮；对话框模式带关闭按钮。
 */
@Composable
fun LoginCardContent(
    uiState: LoginUiState,
    onLogin: () -> Unit,
    isDialog: Boolean,
    onDismiss: () -> Unit,
    onUpdatePhone: (String) -> Unit,
    onUpdatePassword: (String) -> Unit,
    onTogglePasswordVisibility: () -> Unit
) {
    // Fields sit 12dp apart inside 24dp padding. The weighted title takes the row's free width, so
    // the close icon, when present, is pushed to the right edge.
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "手机号登录",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            if (isDialog) {
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "关闭") }
            }
        }
        Text("未注册的手机号登录后自动创建账号", style = MaterialTheme.typography.bodySmall)
        // The phone number is kept in the username field of the state. The phone keyboard type
        // only picks the soft keyboard and does not filter characters, so the input is not checked
        // here.
        OutlinedTextField(
            value = uiState.username,
            onValueChange = onUpdatePhone,
            label = { Text("手机号") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth()
        )
        // showPassword drives both the masking and the icon. When the password is visible the icon
        // offers to hide it, and when it is masked the icon offers to show it.
        OutlinedTextField(
            value = uiState.password,
            onValueChange = onUpdatePassword,
            label = { Text("密码") },
            singleLine = true,
            visualTransformation = if (uiState.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = {
                IconButton(onClick = onTogglePasswordVisibility) {
                    Icon(
                        if (uiState.showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = if (uiState.showPassword) "隐藏密码" else "显示密码"
                    )
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
        // A null errorMessage adds nothing, so the layout only grows when an error exists.
        uiState.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while a login runs, which keeps a second login from starting. An
        // 18dp spinner replaces the label until the request ends.
        Button(onClick = onLogin, enabled = !uiState.isLoading, modifier = Modifier.fillMaxWidth()) {
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text("登录")
            }
        }
    }
}

/** Body of LoginScreenPreview: the card in page mode with an empty form. */
@Composable
fun LoginScreenPreviewBody() {
    // Passes isDialog = false, so there is no close button, and a default LoginUiState. Every
    // callback is a no-op.
    LoginContent(
        uiState = LoginUiState(),
        onDismiss = {},
        onLogin = {},
        onRegister = {},
        onTogglePasswordVisibility = {},
        onUpdatePhone = {},
        onUpdatePassword = {},
        onUpdateName = {},
        isDialog = false
    )
}
