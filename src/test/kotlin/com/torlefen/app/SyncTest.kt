/*
 * The tests share the repository, database and token store from the app's container, and talk to
 * the backend through BackendRule. A TAKE made while the server is stopped fails as offline and is
 * queued in the outbox. OutboxWorker then retries it, counting an attempt while the server is down
 * and clearing both the row and the dose's pendingSync flag once the server is back. A boot
 * broadcast must enqueue the unique outbox work.
 */
package com.torlefen.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.dose.sync.Failure
import com.torlefen.app.reminder.BootReceiver
import com.torlefen.app.work.OutboxWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model2.OutboxEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import java.time.ZoneId

/** Job 4: the outbox of offline TAKE actions, replayed by OutboxWorker after boot. */
@RunWith(AndroidJUnit4::class)
class SyncTest {
    @get:Rule val backend = BackendRule()
    private val app get() = ApplicationProvider.getApplicationContext<TorlefenApp>()
    private val today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString()

    @Test fun offlineTakeIsReplayedByTheWorker() = runBlocking {
        val (child, _) = backend.login("13700000001", "child")
        val elderId = backend.boundElderWithPlan(child, "13700000002")
        // The app acts as the elder, so the elder's token is stored. The child's token is kept for
        // reading the server's view afterwards.
        app.container.tokenStore.token = backend.login("13700000002", "elder").first
        val repo = app.container.dataRepo
        val db = app.container.db
        repo.refreshDoses(elderId, today)
        // single() relies on the plan having exactly one time today, which the default soon() time
        // of boundElderWithPlan provides.
        val doseId = repo.observeDoses(elderId).first().single().doseId

        // With the server stopped the call cannot connect, so markDoseTaken is expected to return
        // an offline Failure and leave one row in the outbox.
        backend.server.stop()
        assertTrue((repo.markDoseTaken(doseId) as Failure).offline)
        assertEquals(1, db.outboxDao().nextBatch().size)
        // A worker run while still offline keeps the row and raises its attempts from 0 to 1.
        TestListenableWorkerBuilder<OutboxWorker>(app).build().doWork()
        assertEquals(1, db.outboxDao().nextBatch().single().attempts)

        // start on the same BackendServer keeps its in-memory users, tokens and doses. Reusing the
        // old port lets the base URL stored by BackendRule reach it again.
        backend.server.start(backend.port)
        TestListenableWorkerBuilder<OutboxWorker>(app).build().doWork()
        assertTrue(db.outboxDao().nextBatch().isEmpty())
        assertFalse(db.doseDao().observeByElder(elderId).first().single().pendingSync)
        // The child's token reads the server's view of today's doses, confirming that the replayed
        // TAKE arrived.
        val doses = backend.call("GET", "elders/$elderId/doses?date=$today", token = child)["doses"]!!.jsonArray
        assertEquals("TAKEN", doses[0].jsonObject["status"]!!.jsonPrimitive.content)

        // A second TAKE for a dose the server already marks TAKEN, which it answers with 409.
        // flushOutbox must then return 0 and remove the row instead of keeping it for another
        // retry.
        db.outboxDao().insert(OutboxEntity(doseId = doseId, action = "TAKE", createdAt = 1))
        assertEquals(0, repo.flushOutbox())
        assertTrue(db.outboxDao().nextBatch().isEmpty())
    }

    @Test fun bootSchedulesTheWorker() {
        // Installs the test WorkManager before the receiver enqueues, so getInstance returns that
        // instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Exactly one work entry under the unique name outbox shows the receiver enqueued it.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("outbox").get().size)
    }
}
