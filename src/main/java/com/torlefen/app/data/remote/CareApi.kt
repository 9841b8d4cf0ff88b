/*
 * Retrofit interface in which each suspend method maps to one endpoint relative to the configured
 * base URL. Path parameters are placed into the URL, and request bodies are serialised by the
 * configured converter. Because the methods return bodies rather than Response, a non-2xx status
 * makes the call throw HttpException. Network failures surface as IOException from the suspending
 * call.
 */
package com.torlefen.app.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** 后端 HTTP 接口（JSON）；鉴权头由 OkHttp 拦截器附加。 */
interface CareApi {
    @POST("auth/sms/send")
    suspend fun sendSms(@Body body: SmsSendRequest): SmsSendResponse

    @POST("auth/sms/verify")
    suspend fun verifySms(@Body body: SmsVerifyRequest): VerifyResponse

    @GET("elders")
    suspend fun listElders(): ElderListResponse

    @POST("elders/invite")
    suspend fun invite(): InviteResponse

    /**
     * bind returns the bound elder directly rather than a wrapper response.
     */
    @POST("elders/bind")
    suspend fun bind(@Body body: BindRequest): ElderDto

    @GET("elders/{elderId}/medicines")
    suspend fun fetchMedicines(@Path("elderId") elderId: String): MedicineListResponse

    @POST("elders/{elderId}/medicines")
    suspend fun postMedicine(@Path("elderId") elderId: String, @Body body: MedicineCreateRequest): MedicineCreateResponse

    @GET("elders/{elderId}/plans")
    suspend fun fetchPlans(@Path("elderId") elderId: String): PlanListResponse

    @POST("elders/{elderId}/plans")
    suspend fun postPlan(@Path("elderId") elderId: String, @Body body: PlanCreateRequest): PlanCreateResponse

    @GET("elders/{elderId}/alerts")
    suspend fun fetchAlerts(@Path("elderId") elderId: String): AlertListResponse

    /**
     * date goes into the query string, so the request is elders/{elderId}/doses?date=value.
     */
    @GET("elders/{elderId}/doses")
    suspend fun fetchDoses(@Path("elderId") elderId: String, @Query("date") date: String): DoseListResponse

    /**
     * The take and snooze endpoints address a dose by its own id, not through its elder.
     */
    @POST("doses/{doseId}/take")
    suspend fun markTaken(@Path("doseId") doseId: String): DoseActionResponse

    @POST("doses/{doseId}/snooze")
    suspend fun snooze(@Path("doseId") doseId: String, @Body body: SnoozeRequest): DoseActionResponse
}
