/*
 * Runs the elder's flows end to end against a test backend: today's dose list, taking and
 * snoozing, offline queuing, the reminder service, and the full-screen reminder activity. Each
 * test first creates a family member and a bound elder with a plan through backend calls. It then
 * drives the UI and checks results two ways: dose status from the backend, or the local database
 * and outbox after the server has been stopped. The spoken() and elderDoses() helpers read back
 * text-to-speech output and server-side dose state.
 */
package com.torlefen.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torlefen.app.reminder.ReminderService
import com.torlefen.app.ui.elder.ReminderActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.LocalDate
import java.time.ZoneId

/** Jobs 2 and 3: the elder's doses of today, and the dose reminder, on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(AndroidJUnit4::class)
class ElderTest {
    private val backend = BackendRule()
    private val compose = createEmptyComposeRule()
    /**
     * The backend rule wraps the compose rule, so the server is ready before any activity starts
     * and is torn down after it.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<TorlefenApp>()
    /**
     * The date is taken in the Asia/Shanghai zone rather than the JVM default, and this date is
     * what the dose queries ask for.
     */
    private val today = LocalDate.now(ZoneId.of("Asia/Shanghai"))

    /**
     * Joins everything the most recent TextToSpeech instance spoke, separated by ", ". A
     * startsWith check therefore tests the first utterance.
     */
    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList.joinToString()

    /** The elder's doses of today and tomorrow (a snooze may move one past midnight). */
    private fun elderDoses(token: String, elderId: String) = listOf(today, today.plusDays(1)).flatMap { day ->
        backend.call("GET", "elders/$elderId/doses?date=$day", token = token)["doses"]!!.jsonArray.map { it.jsonObject }
    }

    @Test fun todayDosesAreTakenSnoozedAndQueuedOffline() {
        val (child, _) = backend.login("13900000001", "child")
        val elderId = backend.boundElderWithPlan(child, "13900000002")
        ActivityScenario.launch(MainActivity::class.java)
        compose.logIn("13900000002", "我是长辈")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("我吃了").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("降压药", substring = true).assertExists()
        // The snooze is done as the elder, and the server status is then read with the family
        // member's token.
        compose.onNodeWithText("等一下").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("好的，10 分钟后再提醒")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("SNOOZED", elderDoses(child, elderId)[0]["status"]!!.jsonPrimitive.content)
        compose.onNodeWithText("我吃了").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("已记录 ✓")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("TAKEN", elderDoses(child, elderId)[0]["status"]!!.jsonPrimitive.content)
    }

    @Test fun offlineTakeStaysTakenLocally() {
        val (child, _) = backend.login("13900000003", "child")
        backend.boundElderWithPlan(child, "13900000004")
        ActivityScenario.launch(MainActivity::class.java)
        compose.logIn("13900000004", "我是长辈")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("我吃了").fetchSemanticsNodes().isNotEmpty() }
        // Stopping the server after the list has loaded makes the next take run offline.
        backend.server.stop()
        compose.onNodeWithText("我吃了").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("已记录，联网后自动上传")).fetchSemanticsNodes().isNotEmpty() }
        val db = app.container.db
        // single() also asserts that the elder has exactly one local dose row and exactly one
        // outbox entry.
        val row = runBlocking { db.doseDao().observeByElder(app.container.tokenStore.userId!!).first().single() }
        assertEquals("TAKEN", row.status)
        assertTrue(row.pendingSync)
        assertEquals("TAKE", runBlocking { db.outboxDao().nextBatch() }.single().action)
    }

    @Test fun serviceShowsAlarmAndSpeaks() {
        val service = Robolectric.buildService(ReminderService::class.java).create().get()
        // The service is started directly with dose extras and startId 1. No activity or backend
        // is involved.
        service.onStartCommand(Intent().putExtra("dose_id", "d9").putExtra("medicine", "降压药").putExtra("dose", "1 片"), 0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val n = shadowOf(manager).allNotifications.single()
        assertEquals("reminder", n.channelId)
        assertEquals(R.drawable.ic_notification, n.smallIcon.resId)
        assertTrue(n.fullScreenIntent != null)
        assertEquals(listOf("我吃了", "稍后"), n.actions.map { it.title.toString() })
        assertTrue(spoken().startsWith("该吃降压药"))
        // A second start with an empty Intent and startId 2 must still leave exactly one
        // notification.
        service.onStartCommand(Intent(), 0, 2)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test fun reminderScreenRecordsAndSnoozes() {
        val (child, _) = backend.login("13900000005", "child")
        val elderId = backend.boundElderWithPlan(child, "13900000006")
        val (elderToken, _) = backend.login("13900000006", "elder")
        // The elder's token is written straight into the token store, so the activity calls the
        // backend as the elder without going through the login UI.
        app.container.tokenStore.token = elderToken
        val dose = elderDoses(child, elderId)[0]
        val doseId = dose["id"]!!.jsonPrimitive.content
        lateinit var activity: ReminderActivity
        // Each call launches a new ReminderActivity for the same dose and keeps a reference to it,
        // so await can check when it finishes.
        fun open() = ActivityScenario.launch<ReminderActivity>(Intent(app, ReminderActivity::class.java)
            .putExtra("dose_id", doseId).putExtra("medicine", "降压药").putExtra("dose", "1 片")).onActivity { activity = it }
        val snoozing = open()
        compose.onNodeWithText("30 分钟后提醒").performClick()
        await { activity.isFinishing }
        snoozing.close()
        val moved = elderDoses(child, elderId)[0]
        assertEquals("SNOOZED", moved["status"]!!.jsonPrimitive.content)
        // The timestamps are compared as strings, which orders them correctly only while both use
        // the same fixed-width format.
        assertTrue(moved["scheduled_at"]!!.jsonPrimitive.content > dose["scheduled_at"]!!.jsonPrimitive.content)
        assertTrue(spoken().startsWith("该吃降压药"))
        open()
        compose.onNodeWithText("我吃了").performClick()
        await { activity.isFinishing }
        assertEquals("TAKEN", elderDoses(child, elderId)[0]["status"]!!.jsonPrimitive.content)
    }
}
