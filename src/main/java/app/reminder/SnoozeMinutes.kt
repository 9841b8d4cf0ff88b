/*
 * Holds the one-hour snooze length, in minutes, as a compile-time constant.
 */
package app.reminder

/** Snooze length of the reminder screen's third option (after 10 and 30 minutes). */
object SnoozeMinutes {
    const val ONE_HOUR: Int = 60
}
