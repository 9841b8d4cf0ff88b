package model

/**
 * How often a plan repeats. apiValue is the plan's freq_type on the server; label is the chip text.
 */
enum class PlanFrequency(val apiValue: String, val label: String) {
    DAILY("daily", "每天"),
    INTERVAL_HOURS("interval_hours", "按小时"),
}
