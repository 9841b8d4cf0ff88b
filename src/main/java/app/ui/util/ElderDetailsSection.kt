/*
 * Renders a family member's view of one elder from two MedicineViewModel flows: mutableState
 * carries medicines, plans and messages, and state carries cached doses. Doses are narrowed to
 * today and sorted, then passed to PlanItemContent. A message left in this back-stack entry's
 * saved state is copied into local state and cleared there, and it triggers a refresh. The second
 * overload only wraps the composable in composer.enter for callers that pass a composer and change
 * flags.
 */
package app.ui.util

import runtime.enter
import admin.ButtonLabelContent
import admin.MedicineListContent
import admin.MedicineViewModel
import admin.PlanItemContent
import admin.SectionContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.elder.navigation.ElderNavLambda
import app.elder.navigation.ElderRouteLambda
import kotlinx.coroutines.flow.MutableStateFlow
import model.DoseDates
import model.DoseItemComparator
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * One elder seen by the family (route child_elder/{elderId}): today's doses with "代为确认", buttons to
 * add a medicine or a plan and to the alerts, then the medicine and plan lists. A message handed back
 * by the add forms (CompletionCallback) is shown and the screen reloads.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ElderDetailsSection(viewModel: MedicineViewModel, onBack: ElderNavLambda, onMedicine: () -> Any?, onPlan: () -> Any?) {
    val state by viewModel.mutableState.collectAsState()
    val doses by viewModel.state.collectAsState()
    // The cache may still hold other days' doses; this list shows the ones of today in the view
    // model's zone, in time order.
    val day = LocalDate.now(viewModel.zone)
    val today = doses.filter {
        // A dose whose scheduledAt does not parse with DoseDates.formatter is kept rather than
        // dropped. The day is taken after conversion to the view model's zone. Example: 23:30 at
        // offset +00:00 seen from a +08:00 zone is 07:30 the next day, so it counts for that next
        // day.
        runCatching { OffsetDateTime.parse(it.scheduledAt, DoseDates.formatter).atZoneSameInstant(viewModel.zone).toLocalDate() == day }
            .getOrDefault(true)
    }.sortedWith(DoseItemComparator(1))
    // The add forms leave their success message in this destination's saved state before going back.
    val handle = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.savedStateHandle
    // remember keyed on handle keeps one flow per entry. Without a handle, a flow that always
    // holds null is collected, so handed stays null.
    val handed by remember(handle) { handle?.getStateFlow<String?>("message", null) ?: MutableStateFlow(null) }.collectAsState()
    var notice by remember { mutableStateOf<String?>(null) }
    // The effect restarts whenever handed changes. Clearing the key sets handed back to null,
    // which restarts it once more, but the let then does nothing.
    LaunchedEffect(handed) {
        handed?.let {
            // notice is plain remembered state, so it lasts across recompositions but is gone once
            // this destination leaves composition.
            notice = it
            // Clearing the saved key keeps the same message from being shown and refreshed again
            // later.
            handle?.set("message", null)
            // Reloading here lets the lists below include the medicine or plan the form just
            // saved.
            viewModel.refresh()
        }
    }
    // A view-model message takes precedence; the handed notice shows only while state.message is
    // null.
    val message = state.message ?: notice
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item { ScreenHeader("长辈详情", onBack) }
        message?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton({ onMedicine() }, content = ButtonLabelContent.newMedicineButton as @Composable RowScope.() -> Unit)
                OutlinedButton({ onPlan() }, content = ButtonLabelContent.newPlanButton as @Composable RowScope.() -> Unit)
                OutlinedButton(
                    { ElderRouteLambda(onBack.navController, 2)(viewModel.elderId) },
                    content = ButtonLabelContent.warningCenterButton as @Composable RowScope.() -> Unit
                )
            }
        }
        item(content = ButtonLabelContent.todayMedicineItem as @Composable LazyItemScope.() -> Unit)
        // The no-medicine item is added whenever the filtered list is empty, including before any
        // doses have arrived.
        if (today.isEmpty()) {
            item(content = ButtonLabelContent.noMedicationTodayItem as @Composable LazyItemScope.() -> Unit)
        }
        // PlanItemContent is built from the same filtered list that sets the count, so every index
        // items passes points into today.
        items(today.size, itemContent = PlanItemContent(today, 0, viewModel) as @Composable LazyItemScope.(Int) -> Unit)
        item { SectionContent(1) { onMedicine() } }
        // Medicines get no empty item, so an empty list shows only their section header; plans
        // below do get one.
        items(state.medicines.size) { MedicineListContent(1, state.medicines, it) }
        item { SectionContent(0) { onPlan() } }
        if (state.plans.isEmpty()) {
            item(content = ButtonLabelContent.noPlanItem as @Composable LazyItemScope.() -> Unit)
        }
        items(state.plans.size) { MedicineListContent(2, state.plans, it) }
    }
}

/** [ElderDetailsSection] in the form ElderNavGraphBuilder calls it. */
@JvmName("ElderDetailsSectionExplicit")
fun ElderDetailsSection(
    viewModel: MedicineViewModel,
    onBack: ElderNavLambda,
    onMedicine: () -> Any?,
    onPlan: () -> Any?,
    composer: Composer,
    changed: Int
) = composer.enter { ElderDetailsSection(viewModel, onBack, onMedicine, onPlan) }
