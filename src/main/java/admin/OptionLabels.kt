/*
 * Composables that draw the label text of a plan frequency or meal relation, used as chip content.
 */
package admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import model.PlanFrequency
import model.PlanKind

/** Chip text of a frequency. */
@Composable
fun FrequencyLabel(frequency: PlanFrequency) {
    Text(frequency.label)
}

/** Chip text of a meal relation. */
@Composable
fun MealLabel(meal: PlanKind) {
    Text(meal.label)
}
