@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to compose-runtime
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.internal.Lambda
import ui.MedicineComponents

class FieldContentLambda(
    val state: ImageVector,
    val text: String,
    val selected: Boolean,
    val onClick: Function0<*>,
    val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Re-invokes BottomNavItem with the captured arguments. Bit 1 is always set on flags
        // before updateChangedFlags.
        val normalized = updateChangedFlags(flags or 1)
        MedicineComponents.BottomNavItem(state, text, selected, onClick, composer, normalized)
        return Unit
    }
}
