/*
 * Shows a login form backed by a Hilt-provided LoginViewModel. LoginScreen collects the view
 * model's state, reports a successful login to its caller, and passes the state and the view
 * model's method references down to LoginContent. LoginContent frames the form in a rounded,
 * elevated card and hands the fields to LoginCardContent. In dialog mode the card sits centered
 * over a half-transparent black layer that calls onDismiss when tapped; otherwise the card is
 * placed directly in the caller's layout.
 */
package com.qualenex.bianchajun.presentation.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The model defaults to hiltViewModel(), which takes its instance from the current
 * ViewModelStoreOwner, so a caller can pass its own instance instead.
 */
@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onDismiss: () -> Unit,
    isDialog: Boolean = true,
    model: LoginViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsState()
    
    // The effect restarts each time isLoggedIn changes, so onLoginSuccess runs once for each
    // switch to true. It also runs right away if the state is already logged in on first
    // composition, and a switch back to false does nothing.
    LaunchedEffect(uiState.isLoggedIn) {
        if (uiState.isLoggedIn) {
            onLoginSuccess()
        }
    }

    // Both branches pass the same callbacks; only the dimmed, tappable backdrop and the isDialog
    // value forwarded to the content differ.
    if (isDialog) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable { onDismiss() },
            contentAlignment = Alignment.Center
        ) {
            LoginContent(
                uiState = uiState,
                onDismiss = onDismiss,
                onLogin = model::login,
                onRegister = model::register,
                onTogglePasswordVisibility = model::togglePasswordVisibility,
                onUpdatePhone = model::updatePhone,
                onUpdatePassword = model::updatePassword,
                onUpdateName = model::updateName,
                isDialog = true
            )
        }
    } else {
        LoginContent(
            uiState = uiState,
            onDismiss = onDismiss,
            onLogin = model::login,
            onRegister = model::register,
            onTogglePasswordVisibility = model::togglePasswordVisibility,
            onUpdatePhone = model::updatePhone,
            onUpdatePassword = model::updatePassword,
            onUpdateName = model::updateName,
            isDialog = false
        )
    }
}

/**
 * Reads only uiState and forwards the callbacks, so it can be shown without a view model.
 */
@Composable
fun LoginContent(
    uiState: LoginUiState,
    onDismiss: () -> Unit,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    onTogglePasswordVisibility: () -> Unit,
    onUpdatePhone: (String) -> Unit,
    onUpdatePassword: (String) -> Unit,
    onUpdateName: (String) -> Unit,
    isDialog: Boolean = true
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ){
        LoginCardContent(
            uiState = uiState,
            onLogin = onLogin,
            isDialog = isDialog,
            onDismiss = onDismiss,
            onUpdatePhone = onUpdatePhone,
            onUpdatePassword = onUpdatePassword,
            onTogglePasswordVisibility = onTogglePasswordVisibility
        )
    }
}

/**
 * Wraps the preview in MaterialTheme so that any MaterialTheme lookups in the previewed content
 * resolve to theme values.
 */
@Preview(showBackground = true)
@Composable
fun LoginScreenPreview() {
    MaterialTheme {
        LoginScreenPreviewBody()
    }
}
