/*
 * Draws one lazy-list row by casting items[index] to the type that kind implies: 0 for alerts, 1
 * for medicines, 2 for plans, and dose records for any other kind. The first three are wrapped in
 * an InfoCard; dose records render bare. Medicines reuse DoseRowContent kind 0 for the detailed
 * layout.
 */
package admin

import androidx.compose.runtime.Composable
import app.ui.cards.AlertCardContent
import app.ui.cards.PlanCardContent
import app.ui.util.DoseRecordRow
import common.InfoCard
import history.DoseRecord
import model.AlertItem
import model.Medicine
import model.PlanItem

// Row content of a lazy list; kind selects which item type the list holds.
@Composable
fun MedicineListContent(
    kind: Int,
    items: List<Any>,
    index: Int
) {
    when (kind) {
        0 -> {
            // If kind and the list's element type do not match, this cast throws a
            // ClassCastException.
            val alert = items[index] as AlertItem
            InfoCard(null) {
                AlertCardContent(alert)
            }
        }
        1 -> {
            val medicine = items[index] as Medicine
            InfoCard(null) {
                DoseRowContent(0, medicine)
            }
        }
        2 -> {
            val plan = items[index] as PlanItem
            InfoCard(null) {
                PlanCardContent(plan)
            }
        }
        else -> {
            val record = items[index] as DoseRecord
            DoseRecordRow(record)
        }
    }
}
