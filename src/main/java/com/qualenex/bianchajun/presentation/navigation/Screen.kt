/*
 * Lists the navigation destinations as singleton objects. Each one holds the route string used to
 * navigate to it.
 */
package com.qualenex.bianchajun.presentation.navigation

sealed class Screen(val route: String) {
    object Splash : Screen("splash")
    object Login : Screen("login")
    object Main : Screen("main")
    object LegalPolicy : Screen("legal_policy")
    object LegalCase : Screen("legal_case")
    object Consultation : Screen("consultation")
    object UserCenter : Screen("user_center")
}
