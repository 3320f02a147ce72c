/*
 * Renders the help-and-feedback form. Every field and flag comes from FeedbackViewModel's uiState,
 * and every edit goes straight back to a view model method, so the screen keeps no state of its
 * own. The view model's flags decide whether the type menu is open, whether the submit button
 * shows a spinner and whether the success dialog appears. The back arrow is the only place that
 * uses onDismiss.
 */
package com.qualenex.bianchajun.presentation.ui.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 帮助与反馈：反馈类型、姓名、联系方式（按登录用户预填）、反馈内容，提交成功后弹窗提示。
 */
@Composable
fun FeedbackScreen(
    onDismiss: () -> Unit,
    viewModel: FeedbackViewModel = hiltViewModel()
) {
    // Each new uiState value recomposes the form. The text fields show exactly what the view model
    // last stored, so an update method that drops a keystroke makes the field ignore it.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
            Text("帮助与反馈", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        Text("反馈类型", style = MaterialTheme.typography.titleMedium)
        Box {
            // The button, the menu's dismiss request and each item click all call the same
            // toggleFeedbackTypeMenu. Whether the menu shows is read only from
            // showFeedbackTypeMenu, so opening and closing both depend on how the view model flips
            // that flag.
            OutlinedButton(onClick = viewModel::toggleFeedbackTypeMenu) {
                Text(uiState.selectedFeedbackType.displayName)
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
            }
            DropdownMenu(
                expanded = uiState.showFeedbackTypeMenu,
                onDismissRequest = viewModel::toggleFeedbackTypeMenu
            ) {
                // Menu entries follow the enum's declaration order. Picking one sets the type
                // first and then toggles the menu.
                FeedbackType.values().forEach { type ->
                    DropdownMenuItem(
                        text = { Text(type.displayName) },
                        onClick = {
                            viewModel.setFeedbackType(type)
                            viewModel.toggleFeedbackTypeMenu()
                        }
                    )
                }
            }
        }
        OutlinedTextField(
            value = uiState.name,
            onValueChange = viewModel::updateName,
            label = { Text("姓名") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = uiState.contactInfo,
            onValueChange = viewModel::updateContactInfo,
            label = { Text("联系方式") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        // minLines = 5 keeps the content box at least five lines tall even when it is empty. It
        // has no maxLines, so it grows with the text inside the scrolling column.
        OutlinedTextField(
            value = uiState.content,
            onValueChange = viewModel::updateContent,
            label = { Text("反馈内容") },
            minLines = 5,
            modifier = Modifier.fillMaxWidth()
        )
        // While isSubmitting is true the button is disabled, so repeat taps do not call
        // submitFeedback again. For that time an 18dp spinner replaces the label.
        Button(
            onClick = viewModel::submitFeedback,
            enabled = !uiState.isSubmitting,
            modifier = Modifier.fillMaxWidth()
        ) {
            if (uiState.isSubmitting) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text("提交反馈")
            }
        }
    }

    // The dialog sits outside the scrolling Column. Both the confirm button and a dismiss request
    // call hideSuccessDialog, which is the only way out of it here.
    if (uiState.showSuccessDialog) {
        AlertDialog(
            onDismissRequest = viewModel::hideSuccessDialog,
            title = { Text("提交成功") },
            text = { Text("感谢您的反馈，我们会尽快处理。") },
            confirmButton = { TextButton(onClick = viewModel::hideSuccessDialog) { Text("确定") } }
        )
    }
}
