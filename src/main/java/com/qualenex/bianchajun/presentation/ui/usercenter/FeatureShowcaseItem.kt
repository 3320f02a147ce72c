/*
 * Wraps FeatureShowcase as a lazy-list item whose login click sets the shared showLogin state to
 * true, leaving the response to whatever code reads that state.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** 功能展示条目 */
internal class FeatureShowcaseItem(
    private val showLogin: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.invoke() {
        FeatureShowcase(
            onLoginClick = { showLogin.value = true }
        )
    }
}
