/*
 * Wraps CareApi calls for a caregiver's bound elders: adding medicines and plans, syncing the
 * elder list into Room, and gathering today's doses for each elder. Each method runs its request
 * through ApiCaller.callApi and passes the ApiResult to handleResult. Only syncElders writes to
 * the database, and only after a successful call.
 */
package app.dose.sync

import com.torlefen.app.data.local.AppDatabase
import com.torlefen.app.data.remote.DoseDto
import com.torlefen.app.data.remote.ElderListResponse
import com.torlefen.app.data.remote.MedicineCreateRequest
import com.torlefen.app.data.remote.MedicineDto
import com.torlefen.app.data.remote.PlanCreateRequest
import com.torlefen.app.data.remote.PlanDto
import common.handleResult
import model2.ElderEntity
import model.PlanFrequency
import model.PlanKind
import com.torlefen.app.data.remote.CareApi
import java.time.LocalDate
import java.time.ZoneId

/**
 * 亲属/病人端远程数据源：通过 [CareApi] 拉取/操作绑定长辈的数据。
 */
class CareRepository(
    val api: CareApi,
    val db: AppDatabase,
) {
    /** 给病人新增药品档案。 */
    suspend fun createMedicine(
        elderId: String,
        name: String,
        spec: String,
        dosePerTime: String,
        stock: Int?,
    ): ApiResult<MedicineDto> = handleResult(
        ApiCaller.callApi {
            // name, spec and dosePerTime are positional; stock is named because dosageForm
            // (default "tablet") sits before it in MedicineCreateRequest's constructor.
            api.createMedicine(
                elderId,
                MedicineCreateRequest(
                    name,
                    spec,
                    dosePerTime,
                    stock = stock
                )
            )
        }
    )

    /** 给病人新增用药计划。 */
    suspend fun createPlan(
        elderId: String,
        medicineId: String,
        freq: PlanFrequency,
        times: List<String>,
        meal: PlanKind,
        note: String,
        intervalHours: Int?,
    ): ApiResult<PlanDto> = handleResult(
        ApiCaller.callApi { api.createPlan(elderId, PlanCreateRequest(medicineId, freq.apiValue, times, intervalHours = intervalHours, mealRelation = meal.apiValue, startDate = note)) }
    )

    /**
     * 从服务端拉取绑定长辈列表，写入本地 Room。
     */
    suspend fun syncElders(): ApiResult<ElderListResponse> {
        // The payload may be used only after checking that the result is a Success.
        val result = ApiCaller.callApi { api.listElders() }
        // On any other result the local elder rows stay untouched, so the last synced list
        // remains.
        if (result is ApiResult.Success) {
            // A missing name becomes "长辈", and the other fields are copied as sent.
            val elders = result.value.elders.map { elder ->
                ElderEntity(
                    id = elder.id,
                    name = elder.name ?: "长辈",
                    phoneMasked = elder.phoneMasked,
                    todayTotal = elder.todayTotal,
                    todayTaken = elder.todayTaken,
                )
            }
            // The whole mapped list goes over in one call, even when the server returns no elders.
            db.elderDao().replaceAll(elders)
        }
        // Callers get the network result whether or not the write ran.
        return handleResult(result)
    }

    /**
     * 今日概览：每位绑定长辈今天（Asia/Shanghai）的服药项，键为长辈 id，按服务端长辈顺序。
     */
    suspend fun refreshDoses(): ApiResult<Map<String, List<DoseDto>>> = handleResult(
        ApiCaller.callApi {
            // Today's date comes from Asia/Shanghai, not the device zone, and is sent in ISO form
            // (yyyy-MM-dd).
            val today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString()
            // Doses are fetched one elder at a time inside the same callApi block. associate keeps
            // the server's order, and a repeated id keeps its last list.
            api.listElders().elders.associate { it.id to api.fetchDoses(it.id, today).doses }
        }
    )
}
