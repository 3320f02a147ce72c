/*
 * Root composable of the app, which only hands over to AuthScreen.
 */
package com.qualenex.bianchajun

import androidx.compose.runtime.Composable
import com.qualenex.bianchajun.presentation.ui.auth.AuthScreen

/**
 * 应用根界面：AuthScreen 先处理隐私政策同意，再显示主界面。
 */
@Composable
fun BianchajunApp() {
    AuthScreen()
}
