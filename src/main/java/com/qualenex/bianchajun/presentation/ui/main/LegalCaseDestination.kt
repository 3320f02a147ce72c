/*
 * Renders the legal case screen as a navigation destination, called within an animated content
 * scope and given the back stack entry.
 */
package com.qualenex.bianchajun.presentation.ui.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.qualenex.bianchajun.presentation.ui.legalcase.LegalCaseScreen

@Composable
fun AnimatedContentScope.LegalCaseDestination(
    entry: NavBackStackEntry,
) {
    LegalCaseScreen()
}
