/*
 * Drives MainActivity under Robolectric with a session that AppTestRule stores for phone
 * 13900001111, so the user centre opens already logged in. The rule chain puts AppTestRule outside
 * the compose rule. This means the consent, stored user and auth prefs exist before the activity
 * starts, and the database singleton is dropped after it ends. The tests cover a nickname
 * surviving a recreate, dark mode checked by sampling a screenshot pixel, account deletion with
 * its records, and feedback submission.
 */
package com.qualenex.bianchajun

import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.qualenex.bianchajun.data.model.ConsultationRecord
import com.qualenex.bianchajun.data.theme.DarkModeManager
import com.qualenex.bianchajun.data.theme.DarkModeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Profile edit, settings (dark mode, account deletion) and feedback, logged in from a stored session. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest {
    private val app = AppTestRule(loggedInPhone = "13900001111")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    private fun openUserCentre() {
        compose.clickText("我的")
        // AppTestRule names the stored user "用户" plus the phone's last four digits, so 13900001111
        // gives 用户1111.
        compose.waitForText("用户1111")
    }

    /** Brightness (0..255) of the screen's top-left corner, the theme's background. */
    private fun backgroundBrightness(): Int {
        // Averages the three channels of pixel (8, 8). For example, (250, 250, 250) gives 250 and
        // (20, 20, 24) gives 21. The tests read values above 200 as the light background and
        // values below 60 as dark.
        val pixel = Screenshots.bitmap(compose).getPixel(8, 8)
        return (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
    }

    @Test
    fun savedNickname_showsInUserCentre_andSurvivesRestart() {
        openUserCentre()
        compose.clickText("个人资料")
        compose.waitForText("编辑资料")
        compose.onNodeWithText("昵称").performTextClearance()
        compose.onNodeWithText("昵称").performTextInput("张律师")
        compose.clickText("保存")
        compose.waitForText("张律师")
        compose.onNodeWithText("用户1111").assertDoesNotExist()

        // recreate() builds a new activity, so finding the new name afterwards shows it was read
        // from storage.
        compose.activityRule.scenario.recreate()
        openUserCentreAs("张律师")
    }

    private fun openUserCentreAs(nickname: String) {
        compose.clickText("我的")
        compose.waitForText(nickname)
    }

    @Test
    fun darkMode_isKeptAndSwitchesTheme() {
        openUserCentre()
        compose.clickText("设置")
        compose.waitForText("深色模式")
        assertTrue(backgroundBrightness() > 200)
        compose.clickText("深色模式")
        compose.waitForIdle()
        assertTrue(backgroundBrightness() < 60)
        // A fresh DarkModeManager on the application reads the stored choice independently of the
        // running theme.
        assertEquals(DarkModeType.DARK, DarkModeManager(app.app).darkModeType) // stored for the next start

        compose.clickText("浅色模式")
        compose.waitForIdle()
        assertTrue(backgroundBrightness() > 200)
    }

    @Test
    fun deleteAccount_removesUserAndRecords_showsLoginPrompt() {
        val records = app.database.consultationRecordDao()
        runBlocking {
            // Uses user_test, the id AppTestRule stores, so the deletion has a record to remove.
            records.insertRecord(ConsultationRecord("r1", "user_test", "问题", "回答", "民法"))
        }
        openUserCentre()
        compose.clickText("设置")
        compose.clickText("隐私政策")
        compose.waitForText("关闭")
        compose.clickText("关闭")
        compose.clickText("注销账号")
        compose.waitForText("确认注销")
        compose.clickText("确认注销")
        compose.waitForText("立即登录")

        runBlocking {
            // Checks the database directly, so the user row and every record for that id must
            // really be gone.
            assertNull(app.database.userDao().getUserById("user_test"))
            assertEquals(0, records.getConsultationRecordsByUser("user_test").first().size)
        }
    }

    @Test
    fun feedback_prefilledFromUser_submitShowsSuccessDialog() {
        openUserCentre()
        compose.clickText("帮助与反馈")
        compose.waitForText("提交反馈")
        // The contact field starts filled with the logged-in user's phone number.
        compose.onNodeWithText("13900001111").assertExists() // contact: the phone number
        compose.clickText("功能建议")
        compose.clickText("问题反馈")
        compose.waitForText("问题反馈")
        compose.onNodeWithText("反馈内容").performTextInput("希望增加更多案例")
        compose.clickText("提交反馈")
        compose.waitForText("提交成功")
        compose.clickText("确定")
        compose.waitForNoText("提交成功")
        compose.onNodeWithText("希望增加更多案例").assertExists()
    }
}
