/*
 * Builds the user-center menu as a lazy-list item: five fixed entries, each drawn by MenuItemCard
 * inside a spaced column. Four entries only set one of the shared MutableState flags to true, so
 * whichever code observes those flags decides what opens. The last entry calls viewModel.logout()
 * directly instead of going through a flag. Only the bookmark subtitle depends on uiState, which
 * is read during composition.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** 菜单分区 */
internal class UserCenterMenuSection(
    private val viewModel: UserCenterViewModel,
    private val showProfileEdit: MutableState<Boolean>,
    private val uiState: State<UserCenterUiState>,
    private val showBookmarks: MutableState<Boolean>,
    private val showSettings: MutableState<Boolean>,
    private val showFeedback: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The list is rebuilt on each recomposition, and reading uiState.value here keeps the
        // bookmark subtitle in step with the state; for example, three bookmarkedRecords give "3
        // 条收藏".
        val menuItems = listOf(
            MenuItem(
                icon = Icons.Default.Person,
                title = "个人资料",
                subtitle = "编辑个人信息",
                onClick = { showProfileEdit.value = true }
            ),
            MenuItem(
                icon = Icons.Default.Bookmark,
                title = "我的收藏",
                subtitle = "${uiState.value.bookmarkedRecords.size} 条收藏",
                onClick = { showBookmarks.value = true }
            ),
            MenuItem(
                icon = Icons.Default.Settings,
                title = "设置",
                subtitle = "应用设置和偏好",
                onClick = { showSettings.value = true }
            ),
            MenuItem(
                icon = Icons.Default.Help,
                title = "帮助与反馈",
                subtitle = "获取帮助或提供反馈",
                onClick = { showFeedback.value = true }
            ),
            MenuItem(
                icon = Icons.Default.ExitToApp,
                title = "退出登录",
                subtitle = "安全退出当前账号",
                onClick = { viewModel.logout() }
            )
        )

        // Entries sit 8 dp apart and are start-aligned, and they appear in list order, so logout
        // always comes last.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each card gets the item and that same item's onClick, so the handler stored in the
            // item is the one a tap runs.
            menuItems.forEach { item ->
                MenuItemCard(
                    item = item,
                    onClick = item.onClick
                )
            }
        }
    }
}
