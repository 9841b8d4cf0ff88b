@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to compose-runtime
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import app.medicine.ui.components.SectionTitle
import kotlin.jvm.internal.Lambda

// Recomposes the section title with the arguments it was first drawn with.
class LabelContent(
    private val changedFlags: Int,
    private val defaults: Int,
    private val color: Color,
    private val text: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        // The text and colour are stored last in the constructor but passed first here. Bit 0
        // forces a redraw.
        SectionTitle(text, color, composer, flags, defaults)
    }
}
