package app.dose.sync

import com.torlefen.app.data.remote.BindRequest
import com.torlefen.app.data.remote.CareApi
import com.torlefen.app.data.remote.DoseActionResponse
import com.torlefen.app.data.remote.ElderDto
import com.torlefen.app.data.remote.MedicineCreateRequest
import com.torlefen.app.data.remote.MedicineDto
import com.torlefen.app.data.remote.PlanCreateRequest
import com.torlefen.app.data.remote.PlanDto

// 仓库调用的接口方法，建立在 CareApi 的请求之上。

/** 新增药品，返回服务端建好的药品。 */
suspend fun CareApi.createMedicine(elderId: String, body: MedicineCreateRequest): MedicineDto =
    postMedicine(elderId, body).medicine

/** 新增用药计划，返回服务端建好的计划。 */
suspend fun CareApi.createPlan(elderId: String, body: PlanCreateRequest): PlanDto =
    postPlan(elderId, body).plan

/** 用配对码（邀请码）绑定长辈，返回该长辈。 */
suspend fun CareApi.getElderInfo(pairingKey: String): ElderDto = bind(BindRequest(pairingKey, consent = true))

/** 已绑定长辈中 id 为 key 的一位；没有时为 null。 */
suspend fun CareApi.fetchByKey(key: String): ElderDto? = listElders().elders.firstOrNull { it.id == key }

/** 上传一条服药记录，即确认服用。 */
suspend fun CareApi.saveEntity(doseId: String): DoseActionResponse = markTaken(doseId)
