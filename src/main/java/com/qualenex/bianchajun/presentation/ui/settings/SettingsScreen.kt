/*
 * Shows the settings page: an appearance section that reads and writes the theme through
 * LocalDarkModeManager, a link to the read-only privacy policy, and an account deletion entry. Two
 * local flags decide which dialog is open. Deletion reaches SettingsViewModel only after the user
 * confirms, and deleteAccount is given onDismiss. Both flags use remember, so an open dialog
 * closes when the activity is recreated.
 */
package com.qualenex.bianchajun.presentation.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualenex.bianchajun.data.theme.DarkModeType
import com.qualenex.bianchajun.presentation.ui.components.PrivacyPolicyReadOnlyDialog
import com.qualenex.bianchajun.ui.theme.LocalDarkModeManager

/**
 * 设置：深色模式（跟随系统/浅色/深色）、隐私政策、注销账号（需确认）。
 */
@Composable
fun SettingsScreen(
    onDismiss: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // This may be null when no manager is provided in the composition, and then the whole
    // appearance section is skipped.
    val darkModeManager = LocalDarkModeManager.current
    var showPrivacyPolicy by remember { mutableStateOf(false) }
    var showDeleteConfirm by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
            Text("设置", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        if (darkModeManager != null) {
            Text("外观", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
            // There is one row per enum constant, in declaration order. The row carries the
            // selectable click, so tapping anywhere on the line picks the mode.
            DarkModeType.values().forEach { type ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = darkModeManager.darkModeType == type,
                            onClick = { darkModeManager.setDarkModeType(type) }
                        )
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick = null makes the radio button display-only, leaving the click to the
                    // row so one tap is handled once.
                    RadioButton(selected = darkModeManager.darkModeType == type, onClick = null)
                    Text(type.displayName, modifier = Modifier.padding(start = 8.dp))
                }
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        }
        // clickable comes before padding, so the 12dp vertical padding lies inside the touch area.
        Text(
            "隐私政策",
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable { showPrivacyPolicy = true }.padding(vertical = 12.dp)
        )
        Text(
            "注销账号",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.error,
            modifier = Modifier.fillMaxWidth().clickable { showDeleteConfirm = true }.padding(vertical = 12.dp)
        )
    }

    // The read-only privacy dialog reports closing through onDismiss, which just clears the flag.
    if (showPrivacyPolicy) {
        PrivacyPolicyReadOnlyDialog(onDismiss = { showPrivacyPolicy = false })
    }
    // Tapping outside or pressing Cancel only clears the flag. Only the confirm button calls
    // deleteAccount, and it hides the dialog first.
    if (showDeleteConfirm) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm = false },
            title = { Text("确认注销账号？") },
            text = { Text("注销后您的账号和全部咨询记录将被删除，且无法恢复。") },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteConfirm = false
                    viewModel.deleteAccount(onDismiss)
                }) { Text("确认注销") }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirm = false }) { Text("取消") }
            }
        )
    }
}
