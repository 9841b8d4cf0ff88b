package app.dose.sync

import com.torlefen.app.data.local.AppDatabase
import com.torlefen.app.data.remote.DoseActionResponse
import com.torlefen.app.data.remote.DoseListResponse
import com.torlefen.app.data.remote.ElderDto
import com.torlefen.app.data.remote.SnoozeRequest
import common.handleResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model2.DoseEntity
import model2.OutboxEntity
import model2.toDoseItem
import model.DoseItem
import com.torlefen.app.data.remote.CareApi

// ─── REPOSITORY (with Outbox + Retry) ───────────────────────────────────────
class DoseRepository(
    val api: CareApi,
    private val db: AppDatabase,
    tokenStore: PrefsStore
) {

    fun observeDoses(elderId: String): Flow<List<DoseItem>> = db.doseDao().observeByElder(elderId).map { rows -> rows.map { it.toDoseItem() } }

    /** Pull fresh doses from the cloud and cache them into Room. */
    suspend fun refreshDoses(elderId: String, date: String): ApiResult<DoseListResponse> {
        val result = callApi { api.fetchDoses(elderId, date) }
        if (result is Success) {
            val data = result.value
            db.doseDao().replaceDoses(data.doses.map {
                DoseEntity(it.id, elderId, it.scheduledAt, it.localTime, it.status,
                    it.medicineName, it.spec, it.dosePerTime, it.lateFlag, it.skipReason, false)
            })
        }
        return handleResult(result)
    }

    /**
     * Mark taken — offline-first:
     *  1. Update Room immediately (optimistic)
     *  2. Enqueue in Outbox
     *  3. Try API. On success, confirm + flush outbox. On failure, leave in outbox.
     */
    suspend fun markDoseTaken(doseId: String): ApiResult<DoseActionResponse> {
        // Written before the network call so the UI shows the dose as taken at once; syncPending
        // stays true until the server confirms.
        db.doseDao().updateStatus("TAKEN", syncPending = true, doseId)
        // Queued before the request, so a failed call leaves a TAKE entry for a later flush to
        // retry.
        db.outboxDao().insert(OutboxEntity(doseId = doseId, action = "TAKE", createdAt = System.currentTimeMillis()))

        val result = callApi { api.markTaken(doseId) }
        if (result is Success) {
            db.doseDao().updateStatus("TAKEN", syncPending = false, doseId)
            // The entry queued above is not deleted here, so this flush resends it; it leaves the
            // outbox on a confirmation or on DOSE_ALREADY_TAKEN.
            flushOutbox()
        }
        return handleResult(result)
    }

    suspend fun snoozeDose(doseId: String, snoozeMinutes: Int): ApiResult<DoseActionResponse> {
        // Not queued: if the request fails, the row stays SNOOZED with syncPending true and
        // nothing retries it.
        db.doseDao().updateStatus("SNOOZED", syncPending = true, doseId)
        return handleResult(callApi { api.snooze(doseId, SnoozeRequest(snoozeMinutes)) })
    }

    suspend fun fetchElderInfo(pairingKey: String): ApiResult<ElderDto> =
        handleResult(callApi { api.getElderInfo(pairingKey) })

    /** Replays the next batch of queued outbox actions once and returns how many the server confirmed. */
    suspend fun flushOutbox(): Int {
        var success = 0
        for (item in db.outboxDao().nextBatch()) {
            if (item.action == "TAKE") {
                when (val r = callApi { api.markTaken(item.doseId) }) {
                    is Success -> {
                        db.outboxDao().deleteOutbox(item.id)
                        db.doseDao().updateStatus("TAKEN", syncPending = false, item.doseId)
                        success++
                    }
                    is Failure -> {
                        if (r.code == "DOSE_ALREADY_TAKEN") {
                            // Already taken on the server: nothing left to send, so drop the entry
                            db.outboxDao().deleteOutbox(item.id)
                        } else {
                            // Any other failure keeps the entry for the next flush.
                            db.outboxDao().incrementAttempts(item.id)
                        }
                    }
                }
            } else {
                // Actions other than TAKE are dropped without a request.
                db.outboxDao().deleteOutbox(item.id)
            }
        }
        // Dropped entries are not counted.
        return success
    }
}

// Simple result type that preserves backend error code for idempotency handling
sealed interface ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>
}
