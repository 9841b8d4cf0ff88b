/*
 * Wraps suspend API calls so callers get an ApiResult instead of exceptions. The block's value
 * becomes Success, an HTTP error is decoded from its error body into a Failure, and a network
 * IOException becomes an offline Failure. Typed overloads accept the fetch coroutine objects
 * directly and delegate to the generic wrapper.
 */
package app.dose.sync

import com.torlefen.app.data.remote.ApiError
import kotlinx.serialization.json.Json
import model.AlertItem
import model.Medicine
import model.PlanItem
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs one API call. A value becomes [ApiResult.Success]; an HTTP error becomes a [Failure] with the
 * server's ApiError code and message; a network error becomes an offline [Failure] with code OFFLINE.
 */
object ApiCaller {
    /** JSON of the API, also used by the Retrofit converter; unknown keys are skipped. */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Exceptions that are neither HttpException nor IOException, including cancellation, are not
     * caught and reach the caller.
     */
    suspend fun <T> callApi(block: suspend () -> T): ApiResult<T> = try {
        ApiResult.Success(block())
    } catch (e: HttpException) {
        // A body that is not an ApiError falls back to the HTTP status.
        val error = runCatching { json.decodeFromString(ApiError.serializer(), e.response()?.errorBody()?.string().orEmpty()) }.getOrNull()
        // Example: a 500 whose body is not an ApiError gives 请求失败（500） and HTTP_500.
        Failure(
            error?.message?.ifEmpty { null } ?: "请求失败（${e.code()}）",
            error?.code?.ifEmpty { null } ?: "HTTP_${e.code()}",
            offline = false,
        )
    } catch (e: IOException) {
        Failure("网络连接失败，请检查网络后重试", "OFFLINE", offline = true)
    }

    suspend fun callApi(call: FetchMedicinesCoroutine): ApiResult<List<Medicine>> = callApi { call() }

    suspend fun callApi(call: FetchPlansCoroutine): ApiResult<List<PlanItem>> = callApi { call() }

    suspend fun callApi(call: FetchAlertsCoroutine): ApiResult<List<AlertItem>> = callApi { call() }
}

/** Same as [ApiCaller.callApi]. */
suspend fun <T> callApi(block: suspend () -> T): ApiResult<T> = ApiCaller.callApi(block)
