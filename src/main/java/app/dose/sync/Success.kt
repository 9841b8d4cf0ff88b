package app.dose.sync

/**
 * value is typed by the call that produced it; Success is [ApiResult.Success] under a shorter name.
 */
typealias Success<T> = ApiResult.Success<T>
