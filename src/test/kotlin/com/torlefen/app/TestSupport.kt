/*
 * BackendRule runs BackendServer on a loopback port for each test and writes its URL into the
 * app's torlefen preferences under api_base_url. It also makes raw JSON calls, so a test can act
 * as another device: logging in, inviting, binding, and adding a medicine and a plan. soon picks a
 * plan time still ahead today, and await polls a condition while draining the main looper. logIn
 * drives the login screen and reads the six-digit code from the hint shown after sending.
 */
package com.torlefen.app

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalTime
import java.time.ZoneId

/** Starts the backend stand-in on a free loopback port and points the app's base-URL setting at it. */
class BackendRule : ExternalResource() {
    val server = BackendServer()
    var port = 0

    override fun before() {
        // start with no argument binds any free port, so parallel servers do not clash; the chosen
        // port is kept for call and for restarting on the same port.
        port = server.start()
        // commit writes synchronously, so the URL is stored before an activity rule ordered after
        // this one launches the app.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("torlefen", 0).edit()
            .putString("api_base_url", "http://127.0.0.1:$port/").commit()
    }

    override fun after() = server.stop()

    /** One JSON call to the backend, as another device would make it. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        // path has no leading slash and may carry a query, for example elders/u2/doses?date=...,
        // and is used as given.
        val c = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // Statuses of 400 and above are read from the error stream, so an ApiError body is
        // returned as a JsonObject instead of throwing; callers see failures only through its
        // fields.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return Json.parseToJsonElement(text).jsonObject
    }

    /** Logs a phone in with a role on the backend; returns (token, user id). */
    fun login(phone: String, role: String): Pair<String, String> {
        // The backend hands the code back as dev_code, so no SMS is needed; verify then consumes
        // it.
        val code = call("POST", "auth/sms/send", """{"phone":"$phone"}""")["dev_code"]!!.jsonPrimitive.content
        val r = call("POST", "auth/sms/verify", """{"phone":"$phone","code":"$code","role":"$role"}""")
        // An error answer has no access_token, so the !! turns a failed login into a
        // NullPointerException here.
        return r["access_token"]!!.jsonPrimitive.content to r["user"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    /** An elder bound to a family member, with one medicine and a plan for [time]; returns the elder's id. */
    fun boundElderWithPlan(childToken: String, elderPhone: String, time: String = soon()): String {
        // Logging in with role elder comes first, since bind accepts only an elder account.
        val (elderToken, elderId) = login(elderPhone, "elder")
        // The invite code is single use: the bind below removes it from the server's open invites.
        val code = call("POST", "elders/invite", token = childToken)["code"]!!.jsonPrimitive.content
        call("POST", "elders/bind", """{"code":"$code","consent":true}""", elderToken)
        // Medicine and plan are created with the child's token, which the new link allows for this
        // elder.
        val med = call("POST", "elders/$elderId/medicines", """{"name":"降压药","spec":"5mg","dose_per_time":"1 片"}""", childToken)
        val medId = med["medicine"]!!.jsonObject["id"]!!.jsonPrimitive.content
        call("POST", "elders/$elderId/plans",
            """{"medicine_id":"$medId","freq_type":"daily","times":["$time"],"start_date":""}""", childToken)
        // The blank start_date makes the plan start today, so doses exist for today and the next
        // six days at the given time.
        return elderId
    }
}

/** A plan time a little ahead of now in the app's zone, so today's dose is still due. */
fun soon(): String = LocalTime.now(ZoneId.of("Asia/Shanghai")).plusMinutes(20).let {
    // At 23:30 this gives 23:50. At 23:45 the sum is 00:05 on the next day, with hour 0, so 23:59
    // keeps the time on today.
    if (it.hour == 0) "23:59" else "%02d:%02d".format(it.hour, it.minute)
}

/** Waits up to 10 s for [condition], running the main looper meanwhile. */
fun await(condition: () -> Boolean) {
    // A wall-clock deadline 10 000 ms ahead. Once it passes, check throws IllegalStateException
    // with the message below.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
        // Runs whatever is queued on Robolectric's main looper, so callbacks posted there can make
        // the condition true; the short sleep gives background threads time between polls.
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/** Logs in through the login screen as a user would. */
fun ComposeTestRule.logIn(phone: String, roleLabel: String) {
    // roleLabel is the visible text of a role choice on the login screen.
    onNodeWithText(roleLabel).performClick()
    // Picks the editable node that also shows 手机号, so the code field is not matched.
    onNode(hasSetTextAction() and hasText("手机号")).performTextInput(phone)
    onNodeWithText("获取验证码").performClick()
    // Waits up to 10 000 ms for a node whose text contains the sent-code hint.
    waitUntil(10_000) { onAllNodes(hasText("验证码已发送", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    // Joins every Text entry of the hint node; the last six characters are taken as the code, so
    // the hint must end with it.
    val hint = onNode(hasText("验证码已发送", substring = true)).fetchSemanticsNode()
        .config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString()
    onNode(hasSetTextAction() and hasText("验证码")).performTextInput(hint.takeLast(6))
    onNodeWithText("登录").performClick()
}
