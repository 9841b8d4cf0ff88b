package model

/**
 * Orders "HH:mm" times of day; kind 0 compares the trimmed text, which for zero-padded times is
 * the time order.
 */
class TimeSlotComparator(private val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int = a.trim().compareTo(b.trim())
}
