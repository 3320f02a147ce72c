/*
 * Holds the route, title and icon for one bottom navigation entry.
 */
package com.qualenex.bianchajun.presentation.ui.main

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val route: String,
    val title: String,
    val icon: ImageVector,
)
