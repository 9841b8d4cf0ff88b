@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to compose-runtime
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.medicine.ui.components.StatusIndicator
import kotlin.jvm.internal.Lambda

// Recomposes the indicator with the arguments it was first drawn with.
class ReminderToggleContent(
    private val color: Color,
    private val count: Int,
    private val checked: Boolean,
    private val changedFlags: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on the stored flags so the indicator redraws. The recorded defaults mask
        // is passed along unchanged.
        val flags = updateChangedFlags(changedFlags or 1)
        StatusIndicator(color, count, checked, composer, flags, defaults)
    }
}
