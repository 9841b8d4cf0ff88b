package model

/**
 * 一次服药的状态；名字与服务器和 Room 里的状态文字（"TAKEN"、"SNOOZED"…）一一对应，不分大小写。
 */
enum class DoseStatus {
    SCHEDULED,
    DUE,
    TAKEN,
    SNOOZED,
    MISSED,
    SKIPPED,
}
