package app.medicine.ui

import J.b0_2
import J.G
import J.U
import J.Z
import J.e
import J.g
import J.t
import components.MedicineCards
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem

class MedicineItemLambda(
    val items: List<*>,
    val viewModel: MedicineViewModel,
    val selectedState: b0_2<*>,
    val onSelect: t2.c_2<*, *>
) : Lambda<Any?>(4), t2.g<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Draws one card per index, so index must be below items.size or the lookup throws.
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as x.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as J.q_2
        val changed = (p4 as Number).toInt()
        // When bits 0xe or 0x70 are zero, the change state of scope or index is filled in from
        // composer.g or composer.e.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        val withIndex = if ((changed and 0x70) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty
        // If the masked flags equal 146 and composer.G() is true, the card is skipped.
        if ((withIndex and 0x2db) == 146 && composer.G()) {
            composer.U()
        } else {
            val item = items[index] as PrescriptionItem
            composer.Z(118522695)
            val model = viewModel
            MedicineCards.MedicineCard(
                item,
                model.startDate,
                RecordAction(model, 17, item),
                ClickAction(item, 16, selectedState),
                ClickAction(onSelect, 17, item),
                NoticeLambda(model, 1),
                composer,
                72
            )
            composer.t(false)
        }
        return Unit
    }
}
