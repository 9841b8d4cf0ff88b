// Stand-in for the app's backend HTTP JSON server (not part of this code): an in-memory server on 127.0.0.1 answering the CareApi endpoints plus elders/bind.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.torlefen.app.data.remote.AlertDto
import com.torlefen.app.data.remote.AlertListResponse
import com.torlefen.app.data.remote.ApiError
import com.torlefen.app.data.remote.BindRequest
import com.torlefen.app.data.remote.DoseActionResponse
import com.torlefen.app.data.remote.DoseDto
import com.torlefen.app.data.remote.DoseListResponse
import com.torlefen.app.data.remote.ElderDto
import com.torlefen.app.data.remote.ElderListResponse
import com.torlefen.app.data.remote.InviteResponse
import com.torlefen.app.data.remote.MedicineCreateRequest
import com.torlefen.app.data.remote.MedicineCreateResponse
import com.torlefen.app.data.remote.MedicineDto
import com.torlefen.app.data.remote.MedicineListResponse
import com.torlefen.app.data.remote.PlanCreateRequest
import com.torlefen.app.data.remote.PlanCreateResponse
import com.torlefen.app.data.remote.PlanDto
import com.torlefen.app.data.remote.PlanListResponse
import com.torlefen.app.data.remote.SmsSendRequest
import com.torlefen.app.data.remote.SmsSendResponse
import com.torlefen.app.data.remote.SmsVerifyRequest
import com.torlefen.app.data.remote.SnoozeRequest
import com.torlefen.app.data.remote.UserDto
import com.torlefen.app.data.remote.VerifyResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * In-memory backend: every answer is computed from the state below. Roles are "elder" and "child";
 * a child (family member) POSTs elders/invite for a code, an elder POSTs elders/bind with it and
 * consent, after which the child lists and manages that elder. Errors answer an [ApiError] body.
 */
class BackendServer {
    private class User(val id: String, val phone: String, val roles: MutableSet<String> = linkedSetOf())
    private class Medicine(val id: String, val elderId: String, val name: String, val spec: String, val dosePerTime: String, val stock: Int?)
    private class Plan(val id: String, val elderId: String, val req: PlanCreateRequest, val times: List<String>, val start: LocalDate)
    private class Dose(val id: String, val elderId: String, val medicine: Medicine, var at: OffsetDateTime, var status: String = "SCHEDULED", var takenAt: OffsetDateTime? = null)
    private class Fail(val status: Int, val code: String, message: String) : Exception(message)

    private val zone = ZoneId.of("Asia/Shanghai")
    private val hhmm = DateTimeFormatter.ofPattern("HH:mm")
    /** An untaken dose this long past its time is MISSED (and late); before that it is DUE. */
    private val grace = Duration.ofMinutes(30)
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private var seq = 0
    private val smsCodes = HashMap<String, String>()            // phone -> last code sent
    private val users = LinkedHashMap<String, User>()           // id -> user
    private val tokens = HashMap<String, String>()              // bearer token -> user id
    private val invites = HashMap<String, String>()             // open invite code -> child id
    private val links = LinkedHashSet<Pair<String, String>>()   // (child id, elder id)
    private val medicines = LinkedHashMap<String, Medicine>()
    private val plans = LinkedHashMap<String, Plan>()
    private val doses = LinkedHashMap<String, Dose>()

    /** Binds 127.0.0.1 on [port] (0 = any free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            synchronized(this) { route(ex) }
        } catch (e: Fail) {
            e.status to json.encodeToString(ApiError(e.code, e.message ?: ""))
        } catch (e: SerializationException) {
            400 to json.encodeToString(ApiError("BAD_REQUEST", "请求体格式错误"))
        }
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private inline fun <reified T> ok(value: T) = 200 to json.encodeToString(value)

    private inline fun <reified T> HttpExchange.body(): T = json.decodeFromString(requestBody.readBytes().decodeToString())

    private fun route(ex: HttpExchange): Pair<Int, String> {
        val p = ex.requestURI.path.trim('/').split('/')
        val call = ex.requestMethod + " " + p.joinToString("/")
        when (call) {
            "POST auth/sms/send" -> return ok(sendSms(ex.body()))
            "POST auth/sms/verify" -> return ok(verify(ex.body()))
        }
        val me = caller(ex)
        return when {
            call == "GET elders" -> ok(ElderListResponse(links.filter { it.first == me.id }.map { elderDto(it.second) }))
            call == "POST elders/invite" -> ok(invite(me))
            call == "POST elders/bind" -> ok(bind(me, ex.body()))
            p.size == 3 && p[0] == "elders" -> {
                val elderId = elderFor(me, p[1])
                when (ex.requestMethod + " " + p[2]) {
                    "GET medicines" -> ok(MedicineListResponse(medicines.values.filter { it.elderId == elderId }.map { it.dto() }))
                    "POST medicines" -> ok(MedicineCreateResponse(addMedicine(elderId, ex.body())))
                    "GET plans" -> ok(PlanListResponse(plans.values.filter { it.elderId == elderId }.map { it.dto() }))
                    "POST plans" -> ok(PlanCreateResponse(addPlan(elderId, ex.body())))
                    "GET alerts" -> ok(AlertListResponse(alerts(elderId)))
                    "GET doses" -> ok(dosesOn(elderId, query(ex)["date"]))
                    else -> throw Fail(404, "NOT_FOUND", "接口不存在")
                }
            }
            p.size == 3 && p[0] == "doses" && ex.requestMethod == "POST" -> {
                val dose = doses[p[1]] ?: throw Fail(404, "DOSE_NOT_FOUND", "服药记录不存在")
                elderFor(me, dose.elderId)
                when (p[2]) {
                    "take" -> ok(take(dose))
                    "snooze" -> ok(snooze(dose, ex.body()))
                    else -> throw Fail(404, "NOT_FOUND", "接口不存在")
                }
            }
            else -> throw Fail(404, "NOT_FOUND", "接口不存在")
        }
    }

    private fun nextId(prefix: String) = prefix + (++seq)

    private fun now() = OffsetDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS)

    private fun today() = LocalDate.now(zone)

    private fun masked(phone: String) = if (phone.length >= 7) phone.take(3) + "****" + phone.takeLast(4) else phone

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    /** The user of the bearer token; 401 without a known one. */
    private fun caller(ex: HttpExchange): User {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        return tokens[token]?.let { users[it] } ?: throw Fail(401, "UNAUTHORIZED", "请先登录")
    }

    /** An elder may reach itself; a child the elders bound to it. */
    private fun elderFor(me: User, elderId: String): String {
        if (users[elderId]?.roles?.contains("elder") != true) throw Fail(404, "ELDER_NOT_FOUND", "长辈不存在")
        if (elderId != me.id && (me.id to elderId) !in links) throw Fail(403, "FORBIDDEN", "无权查看该长辈")
        return elderId
    }

    private fun sendSms(req: SmsSendRequest): SmsSendResponse {
        if (!req.phone.matches(Regex("\\d{11}"))) throw Fail(400, "INVALID_PHONE", "请输入 11 位手机号")
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        smsCodes[req.phone] = code
        return SmsSendResponse(sent = true, devCode = code)
    }

    private fun verify(req: SmsVerifyRequest): VerifyResponse {
        if (req.role != null && req.role !in setOf("elder", "child")) throw Fail(400, "INVALID_ROLE", "未知的身份")
        if (smsCodes[req.phone] == null || smsCodes[req.phone] != req.code) throw Fail(400, "INVALID_CODE", "验证码错误")
        smsCodes.remove(req.phone)
        val user = users.values.firstOrNull { it.phone == req.phone }
            ?: User(nextId("u"), req.phone).also { users[it.id] = it }
        req.role?.let { user.roles += it }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        return VerifyResponse(token, UserDto(user.id, user.roles.toList(), masked(user.phone), null))
    }

    private fun invite(me: User): InviteResponse {
        if ("child" !in me.roles) throw Fail(403, "FORBIDDEN", "仅子女账号可生成邀请码")
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do {
            code = (0 until 6).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
        } while (code in invites)
        invites[code] = me.id
        return InviteResponse(code)
    }

    private fun bind(me: User, req: BindRequest): ElderDto {
        if ("elder" !in me.roles) throw Fail(403, "FORBIDDEN", "仅长辈账号可绑定")
        if (!req.consent) throw Fail(400, "CONSENT_REQUIRED", "需要同意后才能绑定")
        val childId = invites.remove(req.code.trim().uppercase()) ?: throw Fail(404, "INVITE_NOT_FOUND", "邀请码无效或已使用")
        links += childId to me.id
        return elderDto(me.id)
    }

    private fun elderDto(elderId: String): ElderDto {
        val today = doses.values.filter { it.elderId == elderId && it.at.atZoneSameInstant(zone).toLocalDate() == today() }
        return ElderDto(elderId, null, masked(users.getValue(elderId).phone), today.size, today.count { it.status == "TAKEN" })
    }

    private fun Medicine.dto() = MedicineDto(id, name, spec, dosePerTime, stock)

    private fun addMedicine(elderId: String, req: MedicineCreateRequest): MedicineDto {
        if (req.name.isBlank() || req.spec.isBlank() || req.dosePerTime.isBlank()) throw Fail(400, "VALIDATION_ERROR", "药品名称、规格和用量不能为空")
        if ((req.stock ?: 0) < 0) throw Fail(400, "VALIDATION_ERROR", "库存不能为负数")
        val m = Medicine(nextId("m"), elderId, req.name.trim(), req.spec.trim(), req.dosePerTime.trim(), req.stock)
        medicines[m.id] = m
        return m.dto()
    }

    private fun Plan.dto() = PlanDto(id, req.medicineId, medicines[req.medicineId]?.name, req.freqType, times, req.mealRelation, start.toString(), req.endDate)

    private fun date(text: String): LocalDate =
        runCatching { LocalDate.parse(text.trim()) }.getOrNull() ?: throw Fail(400, "VALIDATION_ERROR", "日期格式应为 yyyy-MM-dd")

    /**
     * Saves the plan and generates its doses for the 7 days from today, at its times, within its dates; an hourly plan
     * (interval_hours) repeats from each time every interval until the day ends.
     */
    private fun addPlan(elderId: String, req: PlanCreateRequest): PlanDto {
        val medicine = medicines[req.medicineId]?.takeIf { it.elderId == elderId } ?: throw Fail(404, "MEDICINE_NOT_FOUND", "药品不存在")
        val times = req.times.map {
            runCatching { LocalTime.parse(it.trim(), hhmm) }.getOrNull() ?: throw Fail(400, "VALIDATION_ERROR", "时间格式应为 HH:mm")
        }.distinct().sorted()
        if (times.isEmpty()) throw Fail(400, "VALIDATION_ERROR", "至少设置一个服药时间")
        val start = if (req.startDate.isBlank()) today() else date(req.startDate)
        val end = req.endDate?.takeIf { it.isNotBlank() }?.let { date(it) }
        val plan = Plan(nextId("p"), elderId, req, times.map { it.format(hhmm) }, start)
        val every = req.intervalHours?.takeIf { req.freqType == "interval_hours" && it > 0 }
        val slots = if (every == null) times else
            times.flatMap { t -> (t.toSecondOfDay().toLong() until 86_400L step every * 3600L).map { LocalTime.ofSecondOfDay(it) } }.distinct().sorted()
        plans[plan.id] = plan
        for (day in (0L until 7L).map { today().plusDays(it) }) {
            if (day < start || (end != null && day > end)) continue
            for (t in slots) nextId("d").let { doses[it] = Dose(it, elderId, medicine, day.atTime(t).atZone(zone).toOffsetDateTime()) }
        }
        return plan.dto()
    }

    /** Open doses past their time are DUE, and MISSED (late) once the grace has passed. */
    private fun Dose.shownStatus(now: OffsetDateTime) = when {
        status != "SCHEDULED" && status != "SNOOZED" -> status
        now > at + grace -> "MISSED"
        status == "SCHEDULED" && now >= at -> "DUE"
        else -> status
    }

    private fun Dose.dto(now: OffsetDateTime = now()) = DoseDto(
        id, at.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), at.format(hhmm), shownStatus(now), medicine.name,
        medicine.spec, medicine.dosePerTime, lateFlag = (takenAt ?: now) > at + grace,
    )

    private fun dosesOn(elderId: String, date: String?): DoseListResponse {
        val day = date(date ?: throw Fail(400, "VALIDATION_ERROR", "缺少 date 参数"))
        val list = doses.values.filter { it.elderId == elderId && it.at.atZoneSameInstant(zone).toLocalDate() == day }
        return DoseListResponse(day.toString(), list.sortedBy { it.at }.map { it.dto() })
    }

    private fun take(dose: Dose): DoseActionResponse {
        if (dose.status == "TAKEN") throw Fail(409, "DOSE_ALREADY_TAKEN", "这次服药已经记录过了")
        dose.status = "TAKEN"
        dose.takenAt = now()
        return DoseActionResponse(dose.dto(), idempotent = false)
    }

    /** Moves the dose [SnoozeRequest.minutes] past its time (or past now, when already due) and marks it SNOOZED. */
    private fun snooze(dose: Dose, req: SnoozeRequest): DoseActionResponse {
        if (dose.status == "TAKEN") throw Fail(409, "DOSE_ALREADY_TAKEN", "这次服药已经记录过了")
        if (req.minutes <= 0) throw Fail(400, "VALIDATION_ERROR", "延后分钟数须大于 0")
        dose.at = maxOf(dose.at, now().truncatedTo(ChronoUnit.MINUTES)).plusMinutes(req.minutes.toLong())
        dose.status = "SNOOZED"
        return DoseActionResponse(dose.dto(), idempotent = false)
    }

    /** One alert per untaken dose past its time: "warning" while DUE, "critical" once MISSED. */
    private fun alerts(elderId: String): List<AlertDto> {
        val now = now()
        return doses.values.filter { it.elderId == elderId && (it.status == "SCHEDULED" || it.status == "SNOOZED") && now > it.at }
            .sortedByDescending { it.at }
            .map {
                val missed = it.shownStatus(now) == "MISSED"
                val day = it.at.atZoneSameInstant(zone).toLocalDate()
                AlertDto(
                    "alert-${it.id}", if (missed) "critical" else "warning",
                    "$day ${it.at.format(hhmm)} 的${it.medicine.name}" + if (missed) "未服用（已漏服）" else "已到时间，尚未服用",
                    (if (missed) it.at + grace else it.at).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), it.medicine.name, null,
                )
            }
    }
}

/** Starts the stand-in on 127.0.0.1 at the port given as first argument (default 8787) and keeps running. */
fun main(args: Array<String>) {
    val port = BackendServer().start(args.firstOrNull()?.toInt() ?: 8787)
    println("backend stand-in listening on http://127.0.0.1:$port/")
}
