/*
 * Builds the user-centre tab in Compose from UserCenterViewModel's state and five remembered flags
 * that decide what the tab shows. When the profile, bookmarks, settings or feedback flag is set,
 * that screen replaces the whole tab until its onDismiss clears the flag. Otherwise a LazyColumn
 * shows either the logged-in items or the login prompt and feature showcase, chosen only by
 * whether currentUser is null. The login flag does not replace the list; it draws LoginScreen over
 * it inside the same Box. The card composables further down render a user, a menu entry, the login
 * prompt and the feature list from plain arguments.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.qualenex.bianchajun.data.model.User
import com.qualenex.bianchajun.presentation.ui.auth.LoginScreen
import com.qualenex.bianchajun.presentation.ui.bookmarks.BookmarksScreen
import com.qualenex.bianchajun.presentation.ui.feedback.FeedbackScreen
import com.qualenex.bianchajun.presentation.ui.profile.ProfileEditScreen
import com.qualenex.bianchajun.presentation.ui.settings.SettingsScreen

/**
 * 用户中心：未登录时显示登录提示和功能介绍，登录后显示用户信息和菜单；
 * 菜单项打开的页面替换本页内容，登录页以对话框形式显示在本页之上。
 */
@Composable
fun UserCenterScreen(viewModel: UserCenterViewModel = hiltViewModel()) {
    // Kept as a State object rather than unwrapped with by, so the same holder can be passed to
    // UserInfoItem and UserCenterMenuSection. Reading .value below recomposes this function on
    // each new state.
    val uiState = viewModel.uiState.collectAsState()
    // Each flag lives only as long as this composition. The MutableState holders themselves, not
    // their Boolean values, are passed to the item classes below.
    val showLogin = remember { mutableStateOf(false) }
    val showProfileEdit = remember { mutableStateOf(false) }
    val showBookmarks = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val showFeedback = remember { mutableStateOf(false) }

    when {
        // Branches are tested in order, so if two flags were set at once, profile edit wins, then
        // bookmarks, then settings, then feedback; showLogin is not part of this choice. Closing
        // profile edit calls viewModel.refreshUserState() before the list returns, which the other
        // three dismiss callbacks do not do.
        showProfileEdit.value -> ProfileEditScreen(onDismiss = {
            showProfileEdit.value = false
            viewModel.refreshUserState()
        })
        // Each of these screens gets only a dismiss callback that clears its own flag, which
        // brings the list back on the next composition.
        showBookmarks.value -> BookmarksScreen(onDismiss = { showBookmarks.value = false })
        showSettings.value -> SettingsScreen(onDismiss = { showSettings.value = false })
        showFeedback.value -> FeedbackScreen(onDismiss = { showFeedback.value = false })
        else -> Box(modifier = Modifier.fillMaxSize()) {
            // Only two items are emitted in either case. Which pair appears depends on currentUser
            // alone; isLoading and errorMessage are not read here.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (uiState.value.currentUser != null) {
                    // with(...) makes the item object the receiver, so invoke() resolves on it
                    // while the LazyItemScope remains the outer receiver. A new object is built
                    // each time this item recomposes.
                    item { with(UserInfoItem(uiState)) { invoke() } }
                    item {
                        // The menu section receives the holders for all four replacing screens but
                        // not showLogin, which only the logged-out items get.
                        with(
                            UserCenterMenuSection(
                                viewModel, showProfileEdit, uiState, showBookmarks, showSettings, showFeedback
                            )
                        ) { invoke() }
                    }
                } else {
                    // Both logged-out items receive showLogin and no other flag.
                    item { with(LoginPromptItem(showLogin)) { invoke() } }
                    item { with(FeatureShowcaseItem(showLogin)) { invoke() } }
                }
            }
            // Declared after the LazyColumn in the Box, so it is drawn on top of the list. Success
            // and dismiss both only clear the flag; the list switches to the user items once the
            // state's currentUser becomes non-null.
            if (showLogin.value) {
                LoginScreen(
                    onLoginSuccess = { showLogin.value = false },
                    onDismiss = { showLogin.value = false }
                )
            }
        }
    }
}

/**
 * Displays only what it is given: the three counts come from the caller and are not computed or
 * checked here, so a negative value would be shown as is.
 */
@Composable
fun UserInfoCard(
    user: User,
    consultationCount: Int,
    bookmarkCount: Int,
    daysSinceRegistration: Int
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.AccountCircle,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(56.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(user.nickname, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text(user.phoneNumber, style = MaterialTheme.typography.bodyMedium)
                    // email is nullable, and let skips the Text completely when it is null, so the
                    // name column is two lines instead of three.
                    user.email?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            // Padding on an empty Spacer gives it 8.dp on every side, so the gap it leaves is
            // 16.dp tall, not 8.dp.
            Spacer(modifier = Modifier.padding(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Counts become text through string templates, for example 3, 1 and 12 show as
                // "3", "1" and "12". SpaceEvenly gives the three columns equal gaps across the
                // full width.
                UserStat("$consultationCount", "咨询次数")
                UserStat("$bookmarkCount", "收藏")
                UserStat("$daysSinceRegistration", "使用天数")
            }
        }
    }
}

/**
 * Stacks a value above its label, both centred; only the value uses the primary colour.
 */
@Composable
private fun UserStat(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}

/** 菜单项 */
data class MenuItem(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit
)

/**
 * A tap anywhere on the card runs the onClick argument; item.onClick is not read here, so the
 * caller decides what the tap does.
 */
@Composable
fun MenuItemCard(item: MenuItem, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(item.icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left over after the two icons, which
            // pushes the arrow to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(item.title, style = MaterialTheme.typography.titleMedium)
                Text(item.subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * The button only calls onLoginClick; what opening login means is left to the caller.
 */
@Composable
fun LoginPromptCard(onLoginClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Filled.AccountCircle,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(64.dp)
            )
            Text("您还未登录", style = MaterialTheme.typography.titleLarge)
            Text("登录后可保存咨询记录、收藏重要解答", style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.padding(8.dp))
            Button(onClick = onLoginClick) { Text("立即登录") }
        }
    }
}

/**
 * The three features are fixed text. The closing text button calls onLoginClick, just as
 * LoginPromptCard's button does.
 */
@Composable
fun FeatureShowcase(onLoginClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("登录后您可以", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Feature(Icons.Filled.History, "咨询记录", "每次AI咨询自动保存")
            Feature(Icons.Filled.Bookmark, "我的收藏", "收藏有用的法律解答")
            Feature(Icons.Filled.QuestionAnswer, "帮助与反馈", "向我们提出问题和建议")
            TextButton(onClick = onLoginClick) { Text("手机号快速登录") }
        }
    }
}

/**
 * One row with the icon in the secondary colour, followed by the title above the description.
 */
@Composable
private fun Feature(icon: ImageVector, title: String, description: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}
