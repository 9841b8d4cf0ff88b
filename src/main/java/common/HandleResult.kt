package common

import app.dose.sync.ApiResult

/** Common exit of the repository calls: the result is handed on unchanged. */
fun <T> handleResult(result: ApiResult<T>): ApiResult<T> = result
