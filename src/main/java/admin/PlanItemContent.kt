package admin

import J.X0_2
import J.G
import J.U
import J.Z
import J.e
import J.g
import J.t
import actions.MedicineAction
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * One composable body class serving several list layouts. `kind` picks the branch, and `data` and
 * `context` are cast differently in each branch. A wrong pairing throws ClassCastException on
 * first invoke.
 */
class PlanItemContent(
    val data: Any,
    val kind: Int,
    val context: Any,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Kinds 0 to 2 treat p2 as a list index into `data`. Any other kind treats p2 as the entry
     * itself and `data` as an S.c_2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as x.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as J.q_2
                var changed = (p4 as Number).toInt()
                // Collect change flags for the scope and the index, then skip if nothing changed
                if (changed and 0xe == 0) {
                    // This runs only when the low field (mask 0xe) is still zero. It records 0x4
                    // if composer.g(scope) returns true, else 0x2.
                    val mark = if (composer.g(scope)) 0x4 else 0x2
                    changed = changed or mark
                }
                val currentComposer = composer
                if (changed and 0x70 == 0x0) {
                    // The same for the index field (mask 0x70): 0x20 if composer.e(index) returns
                    // true, else 0x10.
                    val mark = if (currentComposer.e(index)) 0x20 else 0x10
                    changed = changed or mark
                }
                // Example: scope gave 0x2, index gave 0x10 and bit 0x80 is set, so 0x92 and 0x2db
                // equals 0x92. Only then, and only if G() also returns true, is U() called instead
                // of emitting the item.
                if (changed and 0x2db == 0x92 && currentComposer.G()) {
                    currentComposer.U()
                } else {
                    // An index outside `data` throws IndexOutOfBoundsException here, before Z is
                    // called.
                    val item = (data as List<model.DoseItem>)[index]
                    // Each branch passes its own key to Z and calls t(false) on the same path.
                    // Keep the two paired if an early exit is added in between.
                    currentComposer.Z(-1056335888)
                    app.ui.util.ReminderItem(
                        item,
                        MedicineAction(context as MedicineViewModel, 9, item),
                        currentComposer,
                        0x0,
                    )
                    currentComposer.t(false)
                }
            }

            1 -> {
                val scope = p1 as x.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as J.q_2
                var changed = (p4 as Number).toInt()
                if (changed and 0xe == 0) {
                    val mark = if (composer.g(scope)) 0x4 else 0x2
                    changed = changed or mark
                }
                val currentComposer = composer
                if (changed and 0x70 == 0x0) {
                    val mark = if (currentComposer.e(index)) 0x20 else 0x10
                    changed = changed or mark
                }
                if (changed and 0x2db == 0x92 && currentComposer.G()) {
                    currentComposer.U()
                } else {
                    val item = (data as List<model.DoseItem>)[index]
                    currentComposer.Z(-485899076)
                    val viewModel = context as app.reminder.ReminderViewModel
                    doses.DoseCard(
                        item,
                        app.reminder.DoseActionLambda(viewModel, item, 0),
                        app.reminder.DoseActionLambda(viewModel, item, 1),
                        currentComposer,
                        0x0,
                    )
                    currentComposer.t(false)
                }
            }

            2 -> {
                val scope = p1 as x.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as J.q_2
                var changed = (p4 as Number).toInt()
                if (changed and 0xe == 0) {
                    val mark = if (composer.g(scope)) 0x4 else 0x2
                    changed = changed or mark
                }
                val currentComposer = composer
                if (changed and 0x70 == 0x0) {
                    val mark = if (currentComposer.e(index)) 0x20 else 0x10
                    changed = changed or mark
                }
                if (changed and 0x2db == 0x92 && currentComposer.G()) {
                    currentComposer.U()
                } else {
                    // In this branch `data` holds listing.ListEntry, not model.DoseItem, so the
                    // same class must not be given a DoseItem list with kind 2.
                    val item = (data as List<listing.ListEntry>)[index]
                    currentComposer.Z(-1795414722)
                    C1.x_2.j(
                        item,
                        MedicineAction(item, 15, context as app.medication.ui.MedicineViewModel),
                        currentComposer,
                        0x0,
                    )
                    currentComposer.t(false)
                }
            }

            else -> {
                // p1 and p2 have different types here than in kinds 0 to 2. Callers of this branch
                // must pass an r.i_2 and an n1.h_2.
                val scope = p1 as r.i_2
                val medicine = p2 as n1.h_2
                val composer = p3 as J.q_2
                val changed = (p4 as Number).toInt()
                val medicines = (context as X0_2).value as List<n1.h_2>
                // Search from the end for the last entry equal to the given one
                val reversed = medicines.listIterator(medicines.size)
                var match: Any? = null
                while (reversed.hasPrevious()) {
                    val candidate = reversed.previous()
                    // Matching uses ==. The element rendered is the list's own equal entry, which
                    // may be a different instance from `medicine`.
                    if (medicine == candidate) {
                        match = candidate
                        break
                    }
                }
                // This is null when the list is empty or holds no equal entry, and in that case
                // nothing is emitted.
                val matchedMedicine = match as n1.h_2?
                if (matchedMedicine != null) {
                    val content = R.f_2.b(composer, -1425390790, H.u_2(matchedMedicine, 9, scope))
                    // `data` is reinterpreted here, so a PlanItemContent built for this branch
                    // must carry an S.c_2 rather than a list.
                    val form = this.data as S.c_2
                    navigation.LocalOwnersProvider(matchedMedicine, form, content, composer, 456)
                }
            }
        }
    }
}
