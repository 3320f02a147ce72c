/*
 * Starts MainActivity with consent withheld and drives the privacy flow. Accepting shows the laws
 * tab and lets every bottom tab open. Rejecting shows a rejection screen that survives a restart.
 * The full-policy link opens a read-only dialog over the consent dialog. The stored choice is
 * checked both on screen and through a new PrivacyPolicyManager.
 */
package com.qualenex.bianchajun

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.qualenex.bianchajun.data.privacy.PrivacyConsentState
import com.qualenex.bianchajun.data.privacy.PrivacyPolicyManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The start (MainActivity under the Hilt application) and the privacy-consent flow. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppTestRule(consent = false)
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(compose)

    /**
     * Counts lines captured by ShadowLog under the UMConfigure tag that begin with "init". The
     * tests expect 0 before consent and exactly 1 after it.
     */
    private fun sdkInits() = ShadowLog.getLogsForTag("UMConfigure").count { it.msg.startsWith("init") }

    @Test
    fun firstStart_showsPrivacyDialog_acceptShowsMainScreenAndTabs() {
        compose.waitForText("同意并继续")
        compose.onNodeWithText("不同意").assertExists()
        assertEquals(0, sdkInits())

        compose.onNodeWithText("同意并继续").performClick()
        compose.waitForText("法律法规")
        compose.waitForText("中华人民共和国公司法")
        assertEquals(1, sdkInits())

        compose.onNodeWithText("案例").performClick()
        compose.waitForText("典型案例")
        compose.onNodeWithText("咨询").performClick()
        compose.waitForText("AI法律咨询")
        compose.onNodeWithText("我的").performClick()
        compose.waitForText("立即登录")
        compose.onNodeWithText("法规").performClick()
        compose.waitForText("法律法规")

        // The choice survives a restart of the activity, and a new manager reads it back.
        compose.activityRule.scenario.recreate()
        compose.waitForText("法律法规")
        compose.onNodeWithText("同意并继续").assertDoesNotExist()
        assertEquals(PrivacyConsentState.Accepted, PrivacyPolicyManager(app.app).consentState.value)
        // Still 1 after the recreate, so the new activity did not start the SDK a second time.
        assertEquals(1, sdkInits())
    }

    @Test
    fun reject_showsRejectionScreen_reconsiderShowsDialogAgain() {
        compose.waitForText("不同意")
        compose.onNodeWithText("不同意").performClick()
        compose.waitForText("您已拒绝隐私政策")
        assertEquals(PrivacyConsentState.Rejected, PrivacyPolicyManager(app.app).consentState.value)
        assertEquals(0, sdkInits())

        // The rejection is stored, so the recreated activity shows the rejection screen again
        // instead of the dialog.
        compose.activityRule.scenario.recreate()
        compose.waitForText("您已拒绝隐私政策")

        compose.onNodeWithText("重新考虑").performClick()
        compose.waitForText("同意并继续")
        compose.onNodeWithText("您已拒绝隐私政策").assertDoesNotExist()
    }

    @Test
    fun fullPolicy_opensReadOnlyDialog_closeKeepsConsentDialog() {
        compose.waitForText("查看完整隐私政策")
        compose.onNodeWithText("查看完整隐私政策").performClick()
        compose.waitForText("关闭")
        // The read-only dialog (the newest window) has its own button, which shows the full text.
        compose.onAllNodesWithText("查看完整隐私政策").onLast().performClick()
        // substring = true lets the heading match inside the longer policy text.
        compose.waitForText("一、我们收集的信息", substring = true)
        compose.onNodeWithText("关闭").performClick()
        // Waiting until 关闭 disappears confirms that only the read-only dialog closed and the
        // consent dialog below it is still there.
        compose.waitForNoText("关闭")
        compose.onNodeWithText("同意并继续").assertExists()
    }
}
