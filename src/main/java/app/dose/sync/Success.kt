package app.dose.sync

/**
 * value is untyped; callers cast it, as refreshDoses does.
 */
data class Ok(val value: Any?) : ApiResult
