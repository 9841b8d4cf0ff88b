@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to compose-runtime
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.medicine.ui.components.ProgressIndicator
import kotlin.jvm.internal.Lambda

// Recomposes the progress view with the arguments it was first drawn with.
class SliderContent(
    private val value: Float,
    private val count: Int,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        // ProgressIndicator takes the flags before the composer, unlike the other cards, so keep
        // this argument order.
        ProgressIndicator(value, count, flags, composer)
    }
}
