package common

import admin.ButtonLabelContent
import admin.FieldSetter
import admin.MedicineViewModel
import admin.OptionSectionContent
import admin.TimeSlotsValidator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.elder.navigation.ElderNavLambda
import app.medication.ui.ReminderCardContent
import app.ui.util.ScreenHeader
import model.PlanFrequency
import model.PlanKind
import java.time.LocalDate

/**
 * A new medication plan for the elder (route child_elder/{elderId}/plan): pick one of the elder's
 * medicines, the frequency and meal chips, and the times (ReminderCardContent kind 2: HH:mm field,
 * "添加", "删除最后一个"). "保存方案" runs TimeSlotsValidator, which reports the first rule broken or
 * saves the plan from today on and goes back through content. 按小时 also asks for the interval in hours.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun MedicineDetailScreen(viewModel: MedicineViewModel, content: ElderNavLambda) {
    val state by viewModel.mutableState.collectAsState()
    val medicineId = remember { mutableStateOf<String?>(null) }
    val frequency = remember { mutableStateOf(PlanFrequency.DAILY) }
    val meal = remember { mutableStateOf(PlanKind.NONE) }
    val times = remember { mutableStateListOf<String>() }
    val interval = remember { mutableStateOf("") }
    val newTime = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<String?>(null) }
    val save = remember(viewModel, content) {
        val startDate = LocalDate.now(viewModel.zone).toString()
        TimeSlotsValidator(times, viewModel, startDate, medicineId, error, frequency, meal, content, interval)
    }
    val timeEditor = composableLambda(
        currentComposer, 1917263102, true, remember(times) { ReminderCardContent(times, newTime, error as MutableState<Any?>, 2) }
    ) as @Composable () -> Unit
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ScreenHeader("添加方案", content)
        Text("药品", style = MaterialTheme.typography.titleLarge)
        if (state.medicines.isEmpty()) {
            EmptyHint(if (state.loading) "加载中…" else "还没有药品，请先添加药品")
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (medicine in state.medicines) {
                FilterChip(
                    selected = medicineId.value == medicine.id,
                    onClick = { medicineId.value = medicine.id },
                    label = { Text(medicine.name) },
                )
            }
        }
        OptionSectionContent(0, frequency as MutableState<Any>)
        if (frequency.value == PlanFrequency.INTERVAL_HOURS) {
            OutlinedTextField(
                interval.value, FieldSetter(3, interval as MutableState<Any?>), Modifier.fillMaxWidth(),
                label = { Text("间隔（小时）") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        OptionSectionContent(1, meal as MutableState<Any>)
        timeEditor()
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.message?.let { Text(it) }
        Button(save, Modifier.fillMaxWidth(), content = ButtonLabelContent.savePlanButton as @Composable RowScope.() -> Unit)
    }
}
