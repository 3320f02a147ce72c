/*
 * Fixed ARGB colors with full alpha: a start and end color for light gradient backgrounds, and one
 * accent color per legal category.
 */
package com.qualenex.bianchajun.presentation.theme

import androidx.compose.ui.graphics.Color

/** 渐变背景的起止色（浅色） */
val GradientLightStart = Color(0xFFE3F2FD)
val GradientLightEnd = Color(0xFFFFFFFF)

/** 法律分类的主题色，每个分类一色 */
val GeneralConsultationColor = Color(0xFF1976D2)
val LaborLawColor = Color(0xFF388E3C)
val CivilLawColor = Color(0xFF7B1FA2)
val CriminalLawColor = Color(0xFFD32F2F)
val ContractLawColor = Color(0xFFF57C00)
val ConsumerRightsColor = Color(0xFF00838F)
