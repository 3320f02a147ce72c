package com.qualenex.bianchajun

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.qualenex.bianchajun.data.database.AppDatabase
import com.qualenex.bianchajun.data.model.User
import com.qualenex.bianchajun.data.network.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * Outer rule for the app's tests: runs before the activity starts (consent given, a stored session,
 * the chat API's base URL), and afterwards drops the AppDatabase singleton, which Robolectric would
 * otherwise carry into the next test's application.
 */
class AppTestRule(
    private val consent: Boolean = true,
    private val loggedInPhone: String? = null,
    private val baseUrl: () -> String? = { null }
) : TestRule {
    val app: BianchajunApplication get() = ApplicationProvider.getApplicationContext()
    val database: AppDatabase get() = AppDatabase.getDatabase(app)
    var user: User? = null
        private set

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            baseUrl()?.let { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it) }
            if (consent) app.privacyPolicyManager.acceptPrivacyPolicy()
            loggedInPhone?.let { phone ->
                // The session AuthManager restores on start: a stored user and its id in auth_prefs.
                user = User(id = "user_test", phoneNumber = phone, nickname = "用户${phone.takeLast(4)}")
                runBlocking { database.userDao().insertUser(user!!) }
                app.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE).edit()
                    .putString("current_user_id", "user_test").commit()
            }
            try {
                base.evaluate()
            } finally {
                System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
                val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
                (field.get(null) as AppDatabase?)?.close()
                field.set(null, null)
            }
        }
    }
}

fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false, timeoutMs: Long = 10_000) =
    waitUntil(timeoutMs) { advanceClock(); onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** Robolectric's paused main looper runs delayed work (the app's delay() calls) only as its clock moves. */
private fun advanceClock() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Clicks the node with this text, scrolled into view first where it lies in a scrolling parent. */
fun AndroidComposeTestRule<*, *>.clickText(text: String) {
    val node = onNodeWithText(text)
    runCatching { node.performScrollTo() }
    node.performClick()
}

fun AndroidComposeTestRule<*, *>.waitForNoText(text: String, timeoutMs: Long = 10_000) =
    waitUntil(timeoutMs) { advanceClock(); onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

/** A chat-completions reply in the API's JSON shape, for MockWebServer. */
fun chatReply(content: String): MockResponse = MockResponse().setBody(
    """{"id":"c1","object":"chat.completion","created":1,"model":"qwen-plus",""" +
        """"choices":[{"index":0,"message":{"role":"assistant","content":"$content"},"finish_reason":"stop"}]}"""
)
