/*
 * Failed ApiResult; flushOutbox deletes the outbox entry when code is DOSE_ALREADY_TAKEN,
 * otherwise counts another attempt.
 */
package app.dose.sync

data class Failure(val message: String, val code: String, val offline: Boolean) : ApiResult<Nothing>
