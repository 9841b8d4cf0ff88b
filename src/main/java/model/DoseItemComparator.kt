package model

import java.time.OffsetDateTime

/**
 * 按服药时间排序：先比 scheduledAt 表示的时刻（偏移不同也能比），再比 localTime；
 * 解析不了的时间排在前面。kind 只有 1（今日列表）一种用法。
 */
class DoseItemComparator(val kind: Int) : Comparator<DoseItem> {
    override fun compare(a: DoseItem, b: DoseItem): Int =
        compareValuesBy(a, b, { instantOf(it) }, { it.localTime })

    private fun instantOf(dose: DoseItem) =
        runCatching { OffsetDateTime.parse(dose.scheduledAt, DoseDates.formatter).toInstant() }.getOrNull()
}
