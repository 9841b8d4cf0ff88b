/*
 * Drives the family member's screens against a test backend: the elder list with its invite code
 * and collapsible overview, the elder detail, confirming on the elder's behalf, adding a medicine
 * and adding plans. Input validation and final dose counts are also checked. Every test starts
 * from loggedInWithElder, which creates a bound elder with one scheduled dose and logs in through
 * the UI. show() and field() are the shared wait and text-entry helpers.
 */
package com.torlefen.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** Jobs 5 to 9: the family member's elder list, elder detail, add medicine, add plan and alerts. */
/** A tall screen, so that the detail screen's whole list is composed. */
@Config(qualifiers = "h2000dp")
@RunWith(AndroidJUnit4::class)
class FamilyTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Waits up to 10 seconds for any node whose text contains the given text.
     */
    private fun show(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Finds an editable node whose text matches the label and types into it.
     */
    private fun field(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /**
     * The wait for "今日 0/1" makes sure the elder list has loaded with one dose, none taken, before
     * the test continues.
     */
    private fun loggedInWithElder(time: String = soon()): Pair<String, String> {
        val (child, _) = backend.login("13600000001", "child")
        val elderId = backend.boundElderWithPlan(child, "13600000002", time)
        compose.logIn("13600000001", "我是子女")
        show("今日 0/1")
        return child to elderId
    }

    @Test fun elderListInvitesAndCollapsesOverview() {
        loggedInWithElder()
        compose.onNodeWithText("添加长辈（生成邀请码）").performClick()
        show("邀请码：")
        // Scrolling is retried until it succeeds, because "收起" may not be composed yet right after
        // the invite appears. runCatching turns each failed attempt into a retry.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("收起")) }.isSuccess }
        compose.onNodeWithText("收起").performClick()
        show("查看今日服药")
    }

    @Test fun detailConfirmsAndAddsMedicineAndPlan() {
        val (child, elderId) = loggedInWithElder()
        compose.onNodeWithText("详情").performClick()
        show("5mg · 每次 1 片")
        compose.onNodeWithText("代为确认").performClick()
        show("已代为确认")
        val today = LocalDate.now(ZoneId.of("Asia/Shanghai"))
        fun doses() = backend.call("GET", "elders/$elderId/doses?date=$today", token = child)["doses"]!!.jsonArray
        assertEquals("TAKEN", doses()[0].jsonObject["status"]!!.jsonPrimitive.content)

        compose.onNodeWithText("新增药品").performClick()
        field("药品名称（必填）", "钙片")
        compose.onNodeWithText("保存").performClick()
        show("请填写规格")
        field("规格，如 5mg（必填）", "600mg")
        field("每次剂量（必填）", "2 片")
        // The stock field takes only digits, so "3a0" must display as "30".
        field("库存数量", "3a0")
        compose.onNodeWithText("30").assertExists()
        compose.onNodeWithText("保存").performClick()
        show("已添加药品")
        show("600mg · 每次 2 片")

        compose.onNodeWithText("新增方案").performClick()
        show("钙片")
        compose.onNodeWithText("保存方案").performScrollTo().performClick()
        show("请选择药品")
        compose.onNodeWithText("钙片").performClick()
        // The same time 23:59 is added twice to trigger the duplicate-time error.
        field("HH:mm", "23:59")
        compose.onNodeWithText("添加").performScrollTo().performClick()
        field("HH:mm", "23:59")
        compose.onNodeWithText("添加").performScrollTo().performClick()
        show("存在重复的时间点")
        compose.onNodeWithText("保存方案").performScrollTo().performClick()
        show("方案已保存，已为未来 7 天生成提醒")
        // After saving the plan, today has the original plan's dose plus the new 23:59 dose,
        // giving 2.
        assertEquals(2, doses().size)

        compose.onNodeWithText("新增方案").performClick()
        show("钙片")
        compose.onNodeWithText("钙片").performClick()
        compose.onNodeWithText("按小时").performClick()
        field("HH:mm", "22:00")
        compose.onNodeWithText("添加").performScrollTo().performClick()
        compose.onNodeWithText("保存方案").performScrollTo().performClick()
        // Hourly repetition is rejected until an interval above 0 is entered.
        show("按小时重复需填写大于 0 的间隔")
        field("间隔（小时）", "1")
        compose.onNodeWithText("保存方案").performScrollTo().performClick()
        // The hourly plan starting at 22:00 with interval 1 must bring today's total to 4, that
        // is, two more doses.
        compose.waitUntil(10_000) { doses().size == 4 }
    }

    @Test fun alertsListTheElderAlerts() {
        // With the plan time at 00:00, today's dose is already past, and the alerts screen is
        // expected to list it.
        loggedInWithElder("00:00")
        compose.onAllNodesWithText("告警中心").onFirst().performClick()
        show("00:00 的降压药")
    }
}
