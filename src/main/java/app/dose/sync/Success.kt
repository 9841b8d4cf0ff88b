package app.dose.sync

/**
 * value is typed by the call that produced it; Ok and Success are two names of [ApiResult.Success].
 */
typealias Ok<T> = ApiResult.Success<T>

typealias Success<T> = ApiResult.Success<T>
