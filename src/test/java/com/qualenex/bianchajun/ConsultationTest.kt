/*
 * Runs the consultation tab against a MockWebServer. AppTestRule installs its URL as the API base
 * before the activity starts, and the server is shut down after each test. One test picks a
 * category, types a question, and checks the request path, bearer header and prompt, then expands
 * and clears the answer. The other uses the example question with a 500 reply to check the error
 * text shown.
 */
package com.qualenex.bianchajun

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consultation tab against a MockWebServer standing in for the chat-completions API. */
@RunWith(RobolectricTestRunner::class)
class ConsultationTest {
    private val server = MockWebServer()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestRule(baseUrl = { server.url("/v1/").toString() }))
        .around(compose)

    @After
    fun stopServer() = server.shutdown()

    private fun openTab() {
        compose.onNodeWithText("咨询").performClick()
        compose.waitForText("AI法律咨询")
    }

    @Test
    fun categoryAndQuestion_areSent_answerShownAndExpanded() {
        server.enqueue(chatReply("依法可追究刑事责任。"))
        openTab()
        // Send starts disabled while the question field is empty.
        compose.onNodeWithText("发送").assertIsNotEnabled()
        compose.onNodeWithText("刑法").performClick()
        compose.onNodeWithText("请输入您的法律问题").performTextInput("被人打伤了怎么办？")
        compose.onNodeWithText("发送").assertIsEnabled().performScrollTo().performClick()

        compose.waitForText("依法可追究刑事责任。")
        compose.onNodeWithText("AI回答 · 刑法").assertExists()
        val request = server.takeRequest()
        assertEquals("/v1/chat/completions", request.path)
        assertTrue(request.getHeader("Authorization")!!.startsWith("Bearer "))
        // The body is JSON, so the newline between category and question appears as the two
        // escaped characters \n.
        assertTrue(request.body.readUtf8().contains("法律类别：刑法\\n问题：被人打伤了怎么办？"))

        compose.onNodeWithContentDescription("展开回答").performScrollTo().performClick()
        compose.waitForText("AI法律顾问的回答")
        compose.onNodeWithText("关闭").performClick()
        compose.onNodeWithContentDescription("清除回答").performScrollTo().performClick()
        compose.waitForNoText("依法可追究刑事责任。")
    }

    @Test
    fun exampleButton_fillsLaborQuestion_serverErrorShowsRepositoryMessage() {
        // Only a 500 reply is queued; the UI is expected to show the repository's generic network
        // message, not the server's body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":"boom"}"""))
        openTab()
        compose.onNodeWithText("试试示例问题").performClick()
        compose.onNodeWithText("公司不支付加班费怎么办？").assertExists()
        compose.onNodeWithText("发送").performScrollTo().performClick()

        compose.waitForText("网络请求失败，请检查网络连接。")
        assertTrue(server.takeRequest().body.readUtf8().contains("法律类别：劳动法\\n问题：公司不支付加班费怎么办？"))
    }
}
