/*
 * Immutable value holding the loaded lists, a loading flag and an optional message for one screen
 * state.
 */
package admin

import history.DoseRecord
import model.AlertItem
import model.Medicine
import model.PlanItem

data class AdminState(
    val loading: Boolean,
    val doses: List<DoseRecord>,
    val medicines: List<Medicine>,
    val plans: List<PlanItem>,
    val alerts: List<AlertItem>,
    val message: String?
)
