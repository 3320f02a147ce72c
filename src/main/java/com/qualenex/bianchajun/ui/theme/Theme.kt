/*
 * Chooses the app's Material 3 colour scheme from the dark-mode setting held by a DarkModeManager,
 * and falls back to the device setting when no manager is given. The same manager is published
 * through LocalDarkModeManager to everything inside the theme.
 */
package com.qualenex.bianchajun.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.qualenex.bianchajun.data.theme.DarkModeManager
import com.qualenex.bianchajun.data.theme.DarkModeType

/**
 * Only primary, secondary and tertiary are set here; every other colour role keeps the library's
 * light or dark default.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF1565C0),
    secondary = Color(0xFF00897B),
    tertiary = Color(0xFF8E24AA)
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF90CAF9),
    secondary = Color(0xFF80CBC4),
    tertiary = Color(0xFFCE93D8)
)

/** The app's DarkModeManager, for the settings screen; null in previews. */
val LocalDarkModeManager = staticCompositionLocalOf<DarkModeManager?> { null }

/**
 * 应用主题：浅色/深色取决于用户在设置中保存的选择，"跟随系统"时跟随设备。
 */
@Composable
fun BianchajunTheme(
    darkModeManager: DarkModeManager? = null,
    content: @Composable () -> Unit
) {
    // A null manager counts as SYSTEM, so previews follow the device setting.
    val darkTheme = when (darkModeManager?.darkModeType ?: DarkModeType.SYSTEM) {
        DarkModeType.SYSTEM -> isSystemInDarkTheme()
        DarkModeType.LIGHT -> false
        DarkModeType.DARK -> true
    }
    CompositionLocalProvider(LocalDarkModeManager provides darkModeManager) {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColors else LightColors,
            content = content
        )
    }
}
