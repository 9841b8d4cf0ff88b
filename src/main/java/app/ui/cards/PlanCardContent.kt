/*
 * Renders one plan as three text lines in the caller's layout, joining its times with the Chinese
 * enumeration comma.
 */
package app.ui.cards

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.SecondaryText
import model.PlanItem

/**
 * One plan: the medicine, then frequency, meal relation and times, then its dates; an inactive
 * plan says so.
 */
@Composable
fun PlanCardContent(plan: PlanItem) {
    Text(plan.medicineName, style = MaterialTheme.typography.titleMedium)
    Text(
        "${plan.frequency.label} \u00b7 ${plan.meal.label} \u00b7 ${plan.times.joinToString("\u3001")}",
        style = MaterialTheme.typography.bodyMedium
    )
    // Without an end date the line reads "start 起"; with one it reads "start 至 end". An inactive
    // plan gets " · 已停用" appended after either form.
    val end = plan.endDate?.let { " 至 $it" } ?: " 起"
    val state = if (plan.active) "" else " \u00b7 已停用"
    Text("${plan.startDate}$end$state", color = SecondaryText, style = MaterialTheme.typography.bodySmall)
}
