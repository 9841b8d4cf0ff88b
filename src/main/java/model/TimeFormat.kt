package model

object TimeFormat {
    /**
     * A time of day as HH:mm with a leading zero, the same rule as ScheduleUtils.
     */
    val regex = Regex("^([01]\\d|2[0-3]):[0-5]\\d$")
}
