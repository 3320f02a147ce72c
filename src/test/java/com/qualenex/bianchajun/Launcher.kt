/*
 * Runs the app once under Robolectric from a plain main method, against a local chat-completions
 * server, and records what three screens show. main starts the server and sets its base URL as a
 * system property before JUnitCore runs LaunchApp, so the app in the same JVM sees it. LaunchApp
 * goes from the consent dialog to the main list and then to a consultation answer, dumping texts
 * and a screenshot at each stop.
 */
package com.qualenex.bianchajun

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.qualenex.bianchajun.data.network.NetworkModule
import com.qualenex.stub.ChatCompletionsStubServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * Starts the app outside `mvn test` (`mvn -q -Plaunch test`): starts the chat-completions
 * stand-in on a free loopback port, points the app at it (NetworkModule.BASE_URL_PROPERTY), runs
 * [LaunchApp] through JUnitCore, prints the texts on screen and writes PNG screenshots to
 * <screenshot.dir> (launch.png: the first screen, the privacy dialog).
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        // Port 0 lets the OS choose a free port; start() puts the chosen port into the returned
        // base URL.
        val server = ChatCompletionsStubServer(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.start())
        val result = JUnitCore().run(LaunchApp::class.java)
        // JUnitCore.run prints nothing on its own, so failures would go unseen without this.
        result.failures.forEach { System.err.println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1) // Robolectric leaves non-daemon threads
    }
}

/**
 * xhdpi is 2x density, so the screen is 720x1280 px and screenshots keep one size; native graphics
 * mode gives real pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to 10 s until at least one node has this text, and fails the test on timeout.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun launch() {
        waitForText("同意并继续")
        dump("launch")
        compose.onNodeWithText("同意并继续").performClick()
        waitForText("中华人民共和国公司法")
        dump("launch-main")
        // The sample question fills the input, and sending it goes to the server started in main;
        // the wait below covers that round trip.
        compose.onNodeWithText("咨询").performClick()
        compose.onNodeWithText("试试示例问题").performClick()
        compose.onNodeWithText("发送").performClick()
        waitForText("AI回答 · 劳动法")
        dump("launch-consultation")
    }

    private fun dump(name: String) {
        // Lets recomposition after the last click settle before the tree is read.
        compose.waitForIdle()
        println("=== texts on screen: $name ===")
        // A dialog has its own root, so walking every root also prints the privacy dialog's texts.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { printTexts(it) }
        println("=== screenshot: ${Screenshots.screen(compose, name).absolutePath} ===")
    }

    private fun printTexts(node: SemanticsNode) {
        // Text holds a list of strings, each printed on its own line; a node without text gives
        // null and prints nothing.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: $it") }
        // Depth-first, so a parent's text comes before its children's.
        node.children.forEach { printTexts(it) }
    }
}
