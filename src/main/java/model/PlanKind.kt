package model

/**
 * A plan's relation to meals. apiValue is the plan's meal_relation on the server; label is the chip
 * text.
 */
enum class PlanKind(val apiValue: String, val label: String) {
    NONE("none", "不限"),
    BEFORE_MEAL("before_meal", "饭前"),
    AFTER_MEAL("after_meal", "饭后"),
}
