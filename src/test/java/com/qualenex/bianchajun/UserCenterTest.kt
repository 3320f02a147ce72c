/*
 * Drives the user-centre tab: login form errors, a successful login, login surviving activity
 * recreation, logout, and bookmarking an answer while logged out and then logged in. MockWebServer
 * takes the chat requests, and each queued reply is used by one send in queue order. The display
 * names seen here are "用户" plus the phone's last four digits, as with 13812345678 giving 用户5678.
 */
package com.qualenex.bianchajun

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user-centre tab: login, user info and menu, bookmarks, logout. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    private val server = MockWebServer()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The URL is a lambda, so it is read when AppTestRule calls it rather than when the field is
     * set up.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestRule(baseUrl = { server.url("/v1/").toString() }))
        .around(compose)

    /**
     * Shuts the server down after each test so that it does not outlive the test.
     */
    @After
    fun stopServer() = server.shutdown()

    private fun click(text: String) = compose.clickText(text)

    /**
     * Both fields are cleared first because earlier attempts leave text in them and
     * performTextInput adds to what is there.
     */
    private fun login(phone: String, password: String) {
        compose.onNodeWithText("手机号").performTextClearance()
        compose.onNodeWithText("手机号").performTextInput(phone)
        compose.onNodeWithText("密码").performTextClearance()
        compose.onNodeWithText("密码").performTextInput(password)
        click("登录")
    }

    @Test
    fun login_showsErrors_thenUserInfoAndMenu_survivesRestart_logoutShowsPrompt() {
        click("我的")
        compose.waitForText("立即登录")
        click("立即登录")
        // "12345678" has 8 digits and fails the phone check; "123" then has 3 characters, below
        // the 6-20 range.
        login("12345678", "secret1")
        compose.waitForText("请输入有效的手机号")
        login("13812345678", "123")
        compose.waitForText("密码长度应为6-20位")
        login("13812345678", "secret1")

        compose.waitForText("用户5678") // still on the user centre
        compose.onNodeWithText("立即登录").assertDoesNotExist()
        listOf("个人资料", "我的收藏", "设置", "帮助与反馈", "退出登录").forEach { compose.onNodeWithText(it).assertExists() }

        // The activity is destroyed and rebuilt; the user name must still show afterwards.
        compose.activityRule.scenario.recreate()
        click("我的")
        compose.waitForText("用户5678")

        click("退出登录")
        compose.waitForText("立即登录")
        compose.onNodeWithText("用户5678").assertDoesNotExist()
    }

    private fun askAndBookmark(answer: String) {
        click("咨询")
        compose.onNodeWithText("请输入您的法律问题").performTextInput("房东不退押金怎么办？")
        click("发送")
        compose.waitForText(answer)
        // The answer starts collapsed, and its expand button must be scrolled into view before it
        // can be clicked.
        compose.onNodeWithContentDescription("展开回答").performScrollTo().performClick()
        click("收藏")
    }

    @Test
    fun bookmarkLoggedOut_saysLoginNeeded_loggedIn_listedUnderBookmarks_removeEmptiesList() {
        // The first reply serves the logged-out attempt and the second the logged-in one.
        server.enqueue(chatReply("请先与房东协商。"))
        server.enqueue(chatReply("可以要求退还押金。"))
        askAndBookmark("请先与房东协商。")
        // While logged out the bookmark is refused, so nothing shows "已收藏".
        compose.waitForText("登录后可收藏")
        compose.onNodeWithText("已收藏").assertDoesNotExist()
        click("关闭")

        click("我的")
        click("立即登录")
        login("13900001111", "secret1")
        compose.waitForText("用户1111")

        askAndBookmark("可以要求退还押金。")
        compose.waitForText("已收藏")
        click("关闭")

        click("我的")
        // One saved answer gives "1 条收藏"; removing it brings the count back to "0 条收藏".
        compose.waitForText("1 条收藏")
        click("我的收藏")
        compose.waitForText("房东不退押金怎么办？")
        compose.onNodeWithText("可以要求退还押金。").assertExists()
        compose.onNodeWithContentDescription("取消收藏").performClick()
        compose.waitForText("暂无收藏")
        click("完成")
        compose.waitForText("0 条收藏")
    }
}
