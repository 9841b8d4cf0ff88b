/*
 * Checks the login screen's routing and its error messages through the UI, against a test backend
 * that is stopped in one test to simulate network failure. The elder role lands on today's doses
 * and the family role lands on the elder list. Phone numbers must be 11 digits and codes must be 6
 * digits.
 */
package com.torlefen.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LoginTest {
    private val backend = BackendRule()
    private val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    @Test fun elderLogsInAndLandsOnToday() {
        compose.logIn("13800000001", "我是长辈")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("今天的药")).fetchSemanticsNodes().isNotEmpty() }
        // After logging in, pressing back must not return to the login screen, so the "获取验证码"
        // button must be gone.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onAllNodes(hasText("获取验证码")).fetchSemanticsNodes().let { check(it.isEmpty()) }
    }

    @Test fun familyMemberLandsOnElderList() {
        compose.logIn("13800000002", "我是子女")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("添加长辈（生成邀请码）")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun wrongLengthsAndServerErrorsAreShown() {
        // Seven digits fail the 11-digit phone check.
        compose.onNode(hasSetTextAction() and hasText("手机号")).performTextInput("1380000")
        compose.onNodeWithText("获取验证码").performClick()
        compose.onNodeWithText("请输入 11 位手机号").assertExists()
        // The field is found by the text it now holds. Appending "0003" makes the 11-digit number
        // 13800000003.
        compose.onNode(hasSetTextAction() and hasText("1380000")).performTextInput("0003")
        compose.onNodeWithText("获取验证码").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("验证码已发送", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("验证码")).performTextInput("123")
        compose.onNodeWithText("登录").performClick()
        compose.onNodeWithText("请输入 6 位验证码").assertExists()
        // Appending "456" to "123" makes a 6-digit code. The server is then stopped, so that login
        // fails with the network error message instead of a validation error.
        compose.onNode(hasSetTextAction() and hasText("123")).performTextInput("456")
        backend.server.stop()
        compose.onNodeWithText("登录").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("网络连接失败", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
