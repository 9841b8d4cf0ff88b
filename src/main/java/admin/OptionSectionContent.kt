/*
 * Draws one section of a plan form, chosen by kind. Kind 0 shows a chip for every plan frequency,
 * kind 1 shows a chip for every meal relation, kind 2 shows a cancel button and any other kind
 * shows a save button. The chip rows read and write the passed state directly, so the chip equal
 * to state.value is shown selected and a click replaces that value. The buttons get their actions
 * from ActionLambda built with the same state.
 */
package admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.medicine.ui.ActionLambda
import app.medicine.ui.CancelButtonContent
import app.medicine.ui.SaveButtonContent
import model.PlanFrequency
import model.PlanKind
import theme.ItemSpacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionSectionContent(kind: Int, state: MutableState<Any>) {
    when (kind) {
        0 -> {
            Text("频次", style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(ItemSpacing)) {
                for (frequency: PlanFrequency in PlanFrequency.entries) {
                    // Selection is decided by equality with the stored value. If the state holds
                    // something that is not a PlanFrequency, no chip is highlighted.
                    FilterChip(
                        selected = state.value == frequency,
                        onClick = { state.value = frequency },
                        label = { FrequencyLabel(frequency) },
                    )
                }
            }
        }
        1 -> {
            Text("与进餐关系", style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(ItemSpacing)) {
                for (meal: PlanKind in PlanKind.entries) {
                    FilterChip(
                        selected = state.value == meal,
                        onClick = { state.value = meal },
                        label = { MealLabel(meal) },
                    )
                }
            }
        }
        2 -> {
            // remember has no keys, so the lambda keeps the first state even if a
            // different state is passed on a later recomposition.
            TextButton(onClick = remember { ActionLambda(11, state) }, content = CancelButtonContent.label)
        }
        else -> {
            // The same unkeyed remember applies here, so the save action stays bound to the first
            // state passed.
            TextButton(onClick = remember { ActionLambda(13, state) }, content = SaveButtonContent.label)
        }
    }
}
