package com.qualenex.bianchajun

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.qualenex.bianchajun.ui.theme.BianchajunTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主活动
 *
 * 应用程序的主要Activity，使用Compose构建UI界面。
 * 支持边到边显示模式，提供现代化的用户体验。
 */
@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before setContent so the Compose content is laid out edge to edge from
        // its first frame.
        enableEdgeToEdge()
        setContent {
            BianchajunTheme {
                // All screens are hosted by this root composable inside the app theme.
                BianchajunApp()
            }
        }
    }
}
