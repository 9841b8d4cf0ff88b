package app.medicine.ui

import kotlin.jvm.internal.Lambda
import ui.MedicineComponents

class FieldContentLambda(
    val state: f0.d_2,
    val text: String,
    val selected: Boolean,
    val onClick: t2.a_2<*>,
    val flags: Int
) : Lambda<Any?>(2), t2.e_2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J.q_2
        // Re-invokes BottomNavItem with the captured arguments. Bit 1 is always set on flags
        // before J.s_2.S.
        val normalized = J.s_2.S(flags or 1)
        MedicineComponents.BottomNavItem(state, text, selected, onClick, composer, normalized)
        return Unit
    }
}
