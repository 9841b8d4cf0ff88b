/*
 * Runs on every edit of the custom time field, keeping the text and its error flag in two separate
 * states.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * onValueChange of the custom time field: stores the typed text and sets the error flag when it is not a
 * zero-padded HH:mm time (09:30 passes, 9:30 and 24:00 fail). Only kind 0 is built.
 */
class TimeInputLambda(
    private val text: MutableState<*>,
    private val error: MutableState<*>,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Stored even when invalid, so the field keeps showing what was typed.
        val typed = value as String
        (text as MutableState<Any?>).value = typed
        (error as MutableState<Any?>).value = !TIME.matches(typed)
        return Unit
    }

    private companion object {
        /**
         * Example: 23:59 matches, 23:60 fails on the minute digit.
         */
        val TIME = Regex("^([01]\\d|2[0-3]):[0-5]\\d$")
    }
}
