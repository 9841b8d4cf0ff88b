package admin

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.internal.composableLambda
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
     * itself and `data` as a SaveableStateHolder.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // Collect change flags for the scope and the index, then skip if nothing changed
                if (changed and 0xe == 0) {
                    // This runs only when the low field (mask 0xe) is still zero. It records 0x4
                    // if composer.changed(scope) returns true, else 0x2.
                    val mark = if (composer.changed(scope)) 0x4 else 0x2
                    changed = changed or mark
                }
                if (changed and 0x70 == 0x0) {
                    // The same for the index field (mask 0x70): 0x20 if composer.changed(index) returns
                    // true, else 0x10.
                    val mark = if (composer.changed(index)) 0x20 else 0x10
                    changed = changed or mark
                }
                // Example: scope gave 0x2, index gave 0x10 and bit 0x80 is set, so 0x92 and 0x2db
                // equals 0x92. Only then, and only if skipping is also true, is skipToGroupEnd() called instead
                // of emitting the item.
                if (changed and 0x2db == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside `data` throws IndexOutOfBoundsException here, before startReplaceableGroup is
                    // called.
                    val item = (data as List<model.DoseItem>)[index]
                    // Each branch passes its own key to startReplaceableGroup and calls endReplaceableGroup() on the same path.
                    // Keep the two paired if an early exit is added in between.
                    composer.startReplaceableGroup(-1056335888)
                    app.ui.util.ReminderItem(
                        item,
                        MedicineAction(context as MedicineViewModel, 9, item),
                        composer,
                        0x0,
                    )
                    composer.endReplaceableGroup()
                }
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if (changed and 0xe == 0) {
                    val mark = if (composer.changed(scope)) 0x4 else 0x2
                    changed = changed or mark
                }
                if (changed and 0x70 == 0x0) {
                    val mark = if (composer.changed(index)) 0x20 else 0x10
                    changed = changed or mark
                }
                if (changed and 0x2db == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = (data as List<model.DoseItem>)[index]
                    composer.startReplaceableGroup(-485899076)
                    val viewModel = context as app.reminder.ReminderViewModel
                    doses.DoseCard(
                        item,
                        app.reminder.DoseActionLambda(viewModel, item, 0),
                        app.reminder.DoseActionLambda(viewModel, item, 1),
                        composer,
                        0x0,
                    )
                    composer.endReplaceableGroup()
                }
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if (changed and 0xe == 0) {
                    val mark = if (composer.changed(scope)) 0x4 else 0x2
                    changed = changed or mark
                }
                if (changed and 0x70 == 0x0) {
                    val mark = if (composer.changed(index)) 0x20 else 0x10
                    changed = changed or mark
                }
                if (changed and 0x2db == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch `data` holds listing.ListEntry, not model.DoseItem, so the
                    // same class must not be given a DoseItem list with kind 2.
                    val item = (data as List<listing.ListEntry>)[index]
                    composer.startReplaceableGroup(-1795414722)
                    listing.ListEntryRow(
                        item,
                        MedicineAction(item, 15, context as app.medicine.ui.MedicineViewModel),
                        composer,
                        0x0,
                    )
                    composer.endReplaceableGroup()
                }
            }

            else -> {
                // p1 and p2 have different types here than in kinds 0 to 2. Callers of this branch
                // must pass an AnimatedContentScope and a NavBackStackEntry.
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val entries = (context as State<*>).value as List<NavBackStackEntry>
                // Search from the end for the last entry equal to the given one
                val reversed = entries.listIterator(entries.size)
                var match: Any? = null
                while (reversed.hasPrevious()) {
                    val candidate = reversed.previous()
                    // Matching uses ==. The element rendered is the list's own equal entry, which
                    // may be a different instance from `entry`.
                    if (entry == candidate) {
                        match = candidate
                        break
                    }
                }
                // This is null when the list is empty or holds no equal entry, and in that case
                // nothing is emitted.
                val matchedEntry = match as NavBackStackEntry?
                if (matchedEntry != null) {
                    val content = composableLambda(composer, -1425390790, true, navigation.DestinationContent(matchedEntry, 9, scope))
                    // `data` is reinterpreted here, so a PlanItemContent built for this branch
                    // must carry a SaveableStateHolder rather than a list.
                    val stateHolder = this.data as SaveableStateHolder
                    navigation.LocalOwnersProvider(matchedEntry, stateHolder, content, composer, 456)
                }
            }
        }
    }
}
