/*
 * Shows the current user's card with the consultation count, bookmark count and days since
 * registration, all read from the shared uiState.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** 用户信息条目 */
internal class UserInfoItem(
    private val uiState: State<UserCenterUiState>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // When currentUser is null this item draws nothing, so no card appears until a user is
        // present.
        uiState.value.currentUser?.let { user ->
            UserInfoCard(
                user = user,
                consultationCount = uiState.value.consultationRecords.size,
                bookmarkCount = uiState.value.bookmarkedRecords.size,
                daysSinceRegistration = uiState.value.daysSinceRegistration
            )
        }
    }
}
