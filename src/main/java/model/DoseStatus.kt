package model

/**
 * 一次服药的状态；名字与服务器和 Room 里的状态文字（"TAKEN"、"SNOOZED"…）一一对应，不分大小写。
 * label 是界面上显示的中文。
 */
enum class DoseStatus(val label: String) {
    SCHEDULED("待服用"),
    DUE("该吃药了"),
    TAKEN("已服用"),
    SNOOZED("稍后提醒"),
    MISSED("已错过"),
    SKIPPED("已跳过"),
}
