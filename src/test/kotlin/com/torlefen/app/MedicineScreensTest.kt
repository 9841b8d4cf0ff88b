/*
 * Each test starts by opening the demo through open(), then clicks nodes by their visible text and
 * checks that text exists. Absence is checked with check(gone(...)) rather than an assertion.
 * editsTimesPerDayAndSaves goes through the edit-times dialog, from choosing three doses a day to
 * fixing a badly formatted custom time and saving. historyNoticesAndDialogs visits the history
 * tab, the two demo-only notices, the help dialog and the deletion of a plan.
 */
package com.torlefen.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Job 10: the medicine screens with their demo data, opened from the login screen. */
@RunWith(AndroidJUnit4::class)
class MedicineScreensTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Runs before every test, so each one begins on the medicine list; assertExists fails the
     * setup if the demo entry did not lead there.
     */
    @Before fun open() {
        compose.onNodeWithText("用药演示").performClick()
        compose.onNodeWithText("刘奶奶的用药").assertExists()
    }

    /**
     * True when no node carries exactly this text. It fetches nodes instead of asserting, so
     * callers wrap it in check to get a plain failure.
     */
    private fun gone(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    @Test fun editsTimesPerDayAndSaves() {
        // Several plans offer this action; onFirst opens the dialog of the first one.
        compose.onAllNodesWithText("修改时间").onFirst().performClick()
        compose.onNodeWithText("修改服药时间").assertExists()
        // Choosing three times a day is expected to show 08:00, 12:00 and 21:00. Clicking 21:00
        // opens it for editing in the dialog's editable field.
        compose.onNodeWithText("3 次").performClick()
        compose.onNodeWithText("08:00").assertExists()
        compose.onNodeWithText("12:00").assertExists()
        compose.onNodeWithText("21:00").performClick()
        // hasSetTextAction matches editable nodes; onNode fails if the dialog shows more than one.
        val custom = compose.onNode(hasSetTextAction())
        custom.performTextClearance()
        // Without the leading zero the HH:mm format error must appear, and it must still be shown
        // after the confirm button is pressed.
        custom.performTextInput("9:30")
        compose.onNodeWithText("格式应为 HH:mm").assertExists()
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("格式应为 HH:mm").assertExists()
        // Retyping with two hour digits must clear the error before confirming, so that 09:30
        // replaces the time being edited.
        custom.performTextClearance()
        custom.performTextInput("09:30")
        check(gone("格式应为 HH:mm"))
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("09:30").assertExists()
        compose.onNodeWithText("保存").performClick()
        // Saving is expected to report the new count of times per day.
        compose.onNodeWithText("已保存：每天 3 次").assertExists()
    }

    @Test fun historyNoticesAndDialogs() {
        compose.onNodeWithText("历史").performClick()
        compose.onNodeWithText("已结束的服药计划").assertExists()
        // Tapping the medicine tab returns from history to the plan list before the remaining
        // checks.
        compose.onNodeWithText("用药").performClick()
        compose.onNodeWithText("新增提醒").performClick()
        // Adding a reminder only shows a demo notice; no entry form opens.
        compose.onNodeWithText("新增提醒：演示版本先不开放录入").assertExists()
        // The records entry lies further down the list, so the scrollable node is scrolled until a
        // node with that text is composed before it is clicked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("服药记录"))
        compose.onAllNodesWithText("服药记录").onFirst().performClick()
        compose.onNodeWithText("服药记录页演示版暂未接入").assertExists()
        compose.onNodeWithText("一键求助").performClick()
        compose.onNodeWithText("需要帮助吗？").assertExists()
        // Cancel must close the help dialog, which gone confirms.
        compose.onNodeWithText("取消").performClick()
        check(gone("需要帮助吗？"))
        // Deleting the first plan asks for confirmation. After 删除 both the dialog text and that
        // plan's summary line must be gone, which assumes the first plan is the one carrying that
        // line.
        compose.onAllNodesWithText("删除计划").onFirst().performClick()
        compose.onNodeWithText("删除后不再提醒，历史服药记录仍会保留。").assertExists()
        compose.onNodeWithText("删除").performClick()
        check(gone("删除后不再提醒，历史服药记录仍会保留。"))
        check(gone("每次 2 支 · 每天 1 次 · 剩余 14 支"))
    }
}
