/*
 * Fills all the space it is given with a vertical two-colour gradient and draws the supplied
 * content on top of it. useThemeColors decides whether the colours follow the current Material
 * colour scheme or use the fixed light gradient constants.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.qualenex.bianchajun.presentation.theme.GradientLightEnd
import com.qualenex.bianchajun.presentation.theme.GradientLightStart

/**
 * 渐变背景组件
 * 提供不同主题下的背景渐变效果
 *
 * @param modifier 修饰符
 * @param useThemeColors 是否使用主题色变量
 * @param content 内容区域
 */
@Composable
fun GradientBackground(
    modifier: Modifier = Modifier,
    useThemeColors: Boolean = false,
    content: @Composable () -> Unit
) {
    // The theme branch fades from the scheme's background colour to its surface colour at 30%
    // alpha, so the gradient changes whenever the colour scheme changes.
    val gradientColors = if (useThemeColors) {
        listOf(
            MaterialTheme.colorScheme.background,
            MaterialTheme.colorScheme.surface.copy(alpha = 0.3f)
        )
    } else {
        listOf(
            GradientLightStart,
            GradientLightEnd
        )
    }
    
    // An infinite endY stretches the gradient over the full drawn height instead of a fixed pixel
    // distance.
    val brush = Brush.verticalGradient(
        colors = gradientColors,
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )
    
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(brush)
    ) {
        content()
    }
}
