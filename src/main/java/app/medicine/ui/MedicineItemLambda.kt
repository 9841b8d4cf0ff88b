/*
 * Renders one prescription card for each lazy-list index. The index picks a PrescriptionItem from
 * items, and the card gets callbacks built from the captured view model, selection state and
 * onSelect.
 */
package app.medicine.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import components.MedicineCards
import kotlin.jvm.internal.Lambda
import model.PrescriptionItem

class MedicineItemLambda(
    val items: List<*>,
    val viewModel: MedicineViewModel,
    val selectedState: MutableState<*>,
    val onSelect: Function1<*, *>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The lazy list supplies p1 as the item scope, p2 as the index, p3 as the composer and p4 as
     * the changed bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // When bits 0xe or 0x70 are zero, the change state of scope or index is filled in from
        // composer.changed of each.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Worked example: with changed 0 and neither scope nor index changed, dirty is 2, and
        // withIndex is 2 or 16 = 18.
        val withIndex = if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        // If the masked flags equal 146 and composer.skipping is true, the card is skipped.
        if ((withIndex and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index is used directly, so it must lie within items, and the entry there must be
            // a PrescriptionItem or the cast fails.
            val item = items[index] as PrescriptionItem
            composer.startReplaceableGroup(118522695)
            MedicineCards.MedicineCard(
                item,
                viewModel.startDate,
                RecordAction(viewModel, 17, item),
                ClickAction(item, 16, selectedState),
                ClickAction(onSelect, 17, item),
                NoticeLambda(viewModel, 1),
                composer,
                72
            )
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
