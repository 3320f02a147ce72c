/*
 * Hosts the four main tabs. bottomNavItems drives the navigation bar and, by matching routes,
 * which tab is highlighted. The NavHost maps each route to its destination composable. Tab taps
 * navigate with state saving, so leaving a tab and returning to it restores where the user was.
 */
package com.qualenex.bianchajun.presentation.ui.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.qualenex.bianchajun.presentation.navigation.Screen

/**
 * List order is the bar's order. Each route must match a composable route in the NavHost below, or
 * navigating to that tab fails.
 */
private val bottomNavItems = listOf(
    BottomNavItem(Screen.LegalPolicy.route, "法规", Icons.Filled.Description),
    BottomNavItem(Screen.LegalCase.route, "案例", Icons.Filled.Gavel),
    BottomNavItem(Screen.Consultation.route, "咨询", Icons.Filled.QuestionAnswer),
    BottomNavItem(Screen.UserCenter.route, "我的", Icons.Filled.Person)
)

/**
 * 主界面：底部导航在法规、案例、咨询和我的四个页面之间切换。
 */
@Composable
fun MainScreen() {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the back stack has an entry, and then no tab is highlighted.
    val currentRoute = backStackEntry?.destination?.route

    Scaffold(
        bottomBar = {
            NavigationBar {
                // Items are drawn in list order. selected compares route strings exactly, and the
                // icon has no description because the label beside it names the tab.
                bottomNavItems.forEach { item ->
                    NavigationBarItem(
                        selected = currentRoute == item.route,
                        onClick = {
                            navController.navigate(item.route) {
                                // One entry per tab: switching keeps each tab's state.
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                // Tapping the tab already on top does not push a second copy of
                                // it.
                                launchSingleTop = true
                                // When a tab is revisited, this brings back the state that popUpTo
                                // saved.
                                restoreState = true
                            }
                        },
                        icon = { Icon(item.icon, contentDescription = null) },
                        label = { Text(item.title) }
                    )
                }
            }
        }
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = Screen.LegalPolicy.route,
            modifier = Modifier.padding(padding)
        ) {
            // The start destination, LegalPolicy, is also the first tab. Each destination
            // composable receives its NavBackStackEntry.
            composable(Screen.LegalPolicy.route) { LegalPolicyDestination(it) }
            composable(Screen.LegalCase.route) { LegalCaseDestination(it) }
            composable(Screen.Consultation.route) { ConsultationDestination(it) }
            composable(Screen.UserCenter.route) { UserCenterDestination(it) }
        }
    }
}
