/*
 * Picks the root content from privacy consent first and login state second, collecting both view
 * models' flows so every emission recomposes. Until consent is accepted, the user sees a spinner,
 * the consent dialog or the rejection screen. Once consent is accepted, the main screen shows
 * whether the user is logged in or out. Choices made in the dialog or the rejection screen only
 * call the privacy view model, and the screen changes when its flows emit.
 */
package com.qualenex.bianchajun.presentation.ui.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualenex.bianchajun.data.auth.AuthState
import com.qualenex.bianchajun.data.privacy.PrivacyConsentState
import com.qualenex.bianchajun.presentation.ui.components.PrivacyPolicyDialog
import com.qualenex.bianchajun.presentation.ui.main.MainScreen
import com.qualenex.bianchajun.presentation.ui.privacy.PrivacyPolicyViewModel
import com.qualenex.bianchajun.presentation.ui.privacy.PrivacyRejectionScreen

@Composable
fun AuthScreen(
    authViewModel: AuthViewModel = hiltViewModel(),
    privacyPolicyViewModel: PrivacyPolicyViewModel = hiltViewModel()
) {
    // Read only under Accepted, where both login branches render the same main screen, so a login
    // change just moves it.
    val authState by authViewModel.authState.collectAsState()
    val consentState by privacyPolicyViewModel.consentState.collectAsState()
    val showPrivacyDialog by privacyPolicyViewModel.showPrivacyDialog.collectAsState()
    // One MainScreen that moves between the two login branches below, so logging in or out keeps
    // the current tab and its state instead of composing a new MainScreen on the first tab.
    val mainScreen = remember { movableContentOf { MainScreen() } }

    // In Pending with showPrivacyDialog false, no branch draws anything, so the screen stays empty
    // until that flag turns true.
    when (consentState) {
        is PrivacyConsentState.Pending -> {
            // 显示隐私政策弹窗
            if (showPrivacyDialog) {
                // These callbacks only notify the view model; this branch is left once
                // consentState or showPrivacyDialog emits a new value.
                PrivacyPolicyDialog(
                    onAccept = { privacyPolicyViewModel.acceptPrivacyPolicy() },
                    onReject = { privacyPolicyViewModel.rejectPrivacyPolicy() },
                    onDismiss = { privacyPolicyViewModel.dismissPrivacyDialog() }
                )
            }
        }
        is PrivacyConsentState.Rejected -> {
            // 显示拒绝屏幕
            PrivacyRejectionScreen(
                onDismiss = { privacyPolicyViewModel.dismissPrivacyDialog() },
                onReconsider = { privacyPolicyViewModel.resetPrivacyConsent() }
            )
        }
        is PrivacyConsentState.Accepted -> {
            // 同意隐私政策后，无论登录状态如何都显示主界面
            when (authState) {
                is AuthState.LoggedIn -> {
                    // 已登录，显示主界面
                    mainScreen()
                }
                is AuthState.LoggedOut -> {
                    // 已退出登录，同样显示主界面
                    mainScreen()
                }
            }
        }
        is PrivacyConsentState.NotShown -> {
            // 显示加载状态
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Shown centred over the whole screen for as long as consentState stays NotShown.
                CircularProgressIndicator()
            }
        }
    }
}
