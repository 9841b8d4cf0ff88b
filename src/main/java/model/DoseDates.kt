package model

import java.time.format.DateTimeFormatter

/** 服药时间 scheduledAt 的格式：带时区偏移的 ISO 时间，如 2024-05-01T08:00:00+08:00。 */
object DoseDates {
    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
}
