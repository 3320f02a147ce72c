/*
 * Checks that search text and a category filter narrow the policy and case lists, that clearing
 * them restores the list, and that tapping a favourite icon marks one more item. Each step waits
 * for a known title to vanish or come back instead of assuming the list updates at once.
 */
package com.qualenex.bianchajun

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The laws-and-policies tab and the cases tab, from MainActivity with consent given. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * AppTestRule is the outer rule, so its setup runs before the activity starts and its teardown
     * after the activity closes.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestRule()).around(compose)

    /**
     * Content descriptions match exactly, so "收藏" does not also count the "取消收藏" icons.
     */
    private fun favouriteCount(description: String) =
        compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

    @Test
    fun policies_searchCategoryAndFavourite() {
        compose.waitForText("中华人民共和国公司法")
        compose.onNodeWithText("搜索法规标题、内容或发布机关").performTextInput("个人信息")
        // Waiting for the company-law title to go proves the filter took effect before the
        // privacy-law title is checked.
        compose.waitForNoText("中华人民共和国公司法")
        compose.onNodeWithText("中华人民共和国个人信息保护法").assertExists()
        // The field is now found by the text typed into it.
        compose.onNodeWithText("个人信息").performTextClearance()
        compose.waitForText("中华人民共和国公司法")

        compose.onNodeWithText("刑事司法").performClick()
        compose.waitForNoText("中华人民共和国公司法")
        compose.onNodeWithText("中华人民共和国刑法").assertExists()
        // "全部" removes the category filter.
        compose.onNodeWithText("全部").performClick()
        compose.waitForText("中华人民共和国公司法")

        val marked = favouriteCount("取消收藏")
        compose.onAllNodesWithContentDescription("收藏").onFirst().performClick()
        compose.waitForIdle()
        // For example, with 2 items already marked, clicking the first unmarked icon must leave 3
        // "取消收藏" icons.
        assertEquals(marked + 1, favouriteCount("取消收藏"))
    }

    @Test
    fun cases_searchTypeAndFavourite() {
        // Opens the cases tab by its label; the steps then mirror the policies test.
        compose.onNodeWithText("案例").performClick()
        compose.waitForText("行政处罚案")
        compose.onNodeWithText("搜索案例标题、摘要或案号").performTextInput("工伤")
        compose.waitForNoText("行政处罚案")
        compose.onNodeWithText("工伤认定争议案").assertExists()
        compose.onNodeWithText("工伤").performTextClearance()
        compose.waitForText("行政处罚案")

        compose.onNodeWithText("劳动争议").performClick()
        compose.waitForNoText("行政处罚案")
        compose.onNodeWithText("员工加班费争议案").assertExists()
        compose.onNodeWithText("全部").performClick()
        compose.waitForText("行政处罚案")

        val marked = favouriteCount("取消收藏")
        compose.onAllNodesWithContentDescription("收藏").onFirst().performClick()
        compose.waitForIdle()
        assertEquals(marked + 1, favouriteCount("取消收藏"))
    }
}
