/*
 * Hosts the Compose UI: onCreate enables edge-to-edge drawing, then sets the content to the root
 * composable, wrapped in a theme that reads the injected dark mode manager.
 */
package com.qualenex.bianchajun

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.qualenex.bianchajun.data.theme.DarkModeManager
import com.qualenex.bianchajun.ui.theme.BianchajunTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 主活动
 *
 * 应用程序的主要Activity，使用Compose构建UI界面。
 * 支持边到边显示模式，提供现代化的用户体验。
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /** The stored light/dark choice; the theme follows it (SYSTEM follows the device). */
    @Inject
    lateinit var darkModeManager: DarkModeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // darkModeManager is usable here because Hilt fills it during super.onCreate, which
            // runs first.
            BianchajunTheme(darkModeManager) {
                BianchajunApp()
            }
        }
    }
}
