/*
 * Holds the arguments of one FeatureCard call so the card can be drawn again later with exactly
 * those values. invoke ignores the changed value it receives. Instead it takes the stored
 * changedFlags, sets bit 0, passes the result through updateChangedFlags and hands it to
 * FeatureCard with the stored arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to compose-runtime
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.medicine.ui.components.FeatureCard
import kotlin.jvm.internal.Lambda

// Recomposes the card with the arguments it was first drawn with.
class DoseScheduleContent(
    private val icon: ImageVector,
    private val title: String,
    private val color: Color,
    private val backgroundColor: Color,
    private val onClick: () -> Unit,
    private val subtitle: String,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The OR with 1 only sets the lowest bit. For example, stored flags 6 become 7, and 7
        // stays 7, before updateChangedFlags adjusts them.
        val flags = updateChangedFlags(changedFlags or 1)
        FeatureCard(icon, title, color, backgroundColor, onClick, subtitle, composer, flags)
    }
}
