/*
 * Validates a daily dosing schedule, returning a user-facing error message, or null when valid.
 */
package model

import java.util.regex.Pattern

object ScheduleUtils {
    @JvmField
    val WEEKDAY_NAMES = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")

    @JvmStatic
    fun validateSchedule(timesPerDay: Int, times: List<String>): String? {
        if (timesPerDay !in 1..4) return "每天服用次数应在 1–4 次之间"
        // Checks run in order and the first failure is returned, e.g. 3 per day with 2 times.
        if (times.size != timesPerDay) return "已设置 $timesPerDay 次，请填满 $timesPerDay 个时间"
        if (times.distinct().size != times.size) return "存在重复的时间点"
        times.forEach {
            // Each trimmed time must be 00:00 to 23:59, with a two-digit hour and minute.
            if (!Pattern.compile("^([01]\\d|2[0-3]):[0-5]\\d$").matcher(it.trim()).matches()) {
                return "时间格式应为 HH:mm，例如 08:00"
            }
        }
        return null
    }
}
