/*
 * Draws the medicine screen with Compose. MainScreenContent keeps the current page and the record
 * being edited, and switches among the medicines list, the history screen and the time editor
 * above a two-entry bottom bar. The medicines page reads the view model's medicines, records and
 * message flows, and two remembered states open its help and delete dialogs. The time editor keeps
 * its count, times, summary and picked index in state keyed by the record id, and shows
 * TimePickerDialog while an index is picked.
 */
package ui

import runtime.enter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.medicine.ui.ClickAction
import app.medicine.ui.ContentLambda
import app.medicine.ui.DialogButtonLambda
import app.medicine.ui.DialogTextLambda
import app.medicine.ui.FieldContentLambda
import app.medicine.ui.MedicineItemLambda
import app.medicine.ui.MedicineScreenLambda
import app.medicine.ui.MedicineViewModel
import app.medicine.ui.NoticeLambda
import app.medicine.ui.Page
import app.medicine.ui.RecordAction
import app.medicine.ui.ReminderTimesUpdater
import app.medicine.ui.ResetStateAction
import app.medicine.ui.SaveTimesLambda
import app.medicine.ui.SelectionHandler
import app.medicine.ui.TimePickedHandler
import app.medicine.ui.components.FeatureCard
import app.medicine.ui.components.SectionTitle
import app.medicine.ui.components.StatusIndicator
import app.medicine.ui.theme.AppColors
import history.HistoryScreens
import model.MedicineItem
import model.PrescriptionItem
import model.ScheduleUtils
import navigation.BackAction

/**
 * Entry points that take the composer and changed mask as plain arguments; each opens a restart
 * group, draws through a private composable and registers its redraw lambda.
 */
object MedicineComponents {

    /**
     * The demo medicine screen: the medicines page (prescription cards, today's medicines, the "新增提醒" and
     * "一键求助" entries), the history page and the page that edits a prescription's daily times, with the
     * bottom navigation "用药" / "历史". ContentLambda kind 0 redraws it.
     */
    fun MainScreen(viewModel: MedicineViewModel, back: BackAction, composer: Composer, changed: Int) {
        // The fixed key lets the runtime match this group across recompositions; a changed key
        // makes the runtime treat the group as new and drop its remembered state.
        val c = composer.startRestartGroup(-1_148_305_117)
        c.enter { MainScreenContent(viewModel, back) }
        // endRestartGroup gives null when the group read no state that could invalidate it;
        // otherwise updateScope stores the (Composer, Int) lambda that the runtime calls to
        // recompose only this group.
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(ContentLambda(viewModel, back, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * One entry of the bottom navigation; FieldContentLambda redraws it.
     */
    fun BottomNavItem(icon: ImageVector, text: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        // The same restart-group pattern as MainScreen, with its own key; FieldContentLambda holds
        // this call's five arguments so that a recompose redraws with them.
        val c = composer.startRestartGroup(874_412_094)
        c.enter { BottomNavItemView(icon, text, selected, onClick) }
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(FieldContentLambda(icon, text, selected, onClick, changed) as (Composer, Int) -> Unit)
    }

    /** The stdlib's check for chunked/windowed: size and step must both be positive. */
    fun checkWindowSizeStep(size: Int, step: Int) {
        // require throws IllegalArgumentException, building the message only on failure: size 0
        // with step 0 gives "size 0 must be greater than zero.", and size 3 with step -1 names
        // both values.
        require(size > 0 && step > 0) {
            if (size != step) "Both size $size and step $step must be greater than zero."
            else "size $size must be greater than zero."
        }
    }
}

/** The quick choices of the time picker, three to a row. */
private val TIME_OPTIONS = listOf("07:00", "08:00", "09:00", "12:00", "14:00", "18:00", "20:00", "21:00", "22:00")

@Composable
private fun MainScreenContent(viewModel: MedicineViewModel, back: BackAction) {
    // The page starts at the medicines list; remember keeps it across recompositions, but not
    // after this composable leaves the composition.
    val page = remember { mutableStateOf(Page.MEDICINES) }
    // The EDIT branch casts this value to PrescriptionItem, so it must hold a record before the
    // page becomes EDIT; onSelect sets both, and remember makes it one lambda instance for every
    // recomposition.
    val editing = remember { mutableStateOf<Any?>(null) }
    // A card's "修改时间" opens its record on the edit page.
    val onSelect = remember { { record: Any? -> editing.value = record; page.value = Page.EDIT } }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            // weight(1f) gives the page all the height the navigation row leaves, which keeps the
            // row at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                when (page.value) {
                    Page.MEDICINES -> MedicinesPage(viewModel, back, onSelect)
                    Page.HISTORY -> HistoryScreens.HistoryScreen(viewModel, back, currentComposer, 0)
                    // A null or non-PrescriptionItem value here fails the cast.
                    Page.EDIT -> EditTimesPage(viewModel, editing.value as PrescriptionItem, page)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Each entry is selected when page matches its page, and ClickAction gets that
                // same page state.
                MedicineComponents.BottomNavItem(
                    Icons.Filled.Home, "用药", page.value == Page.MEDICINES, ClickAction(Page.MEDICINES, 16, page), currentComposer, 0
                )
                MedicineComponents.BottomNavItem(
                    Icons.Filled.DateRange, "历史", page.value == Page.HISTORY, ClickAction(Page.HISTORY, 16, page), currentComposer, 0
                )
            }
        }
    }
}

@Composable
private fun BottomNavItemView(icon: ImageVector, text: String, selected: Boolean, onClick: Function0<*>) {
    val color = if (selected) AppColors.Primary else AppColors.TextSecondary
    // selectable adds the click and the selected semantics to the whole column, and onClick is
    // wrapped because its result is not a Unit.
    Column(
        modifier = Modifier.selectable(selected = selected, onClick = { onClick() }).padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description; the text below labels the entry.
        Icon(icon, contentDescription = null, tint = color)
        Text(text, color = color, fontSize = 14.sp)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun MedicinesPage(viewModel: MedicineViewModel, back: BackAction, onSelect: (Any?) -> Unit) {
    // collectAsState() without an initial value needs StateFlows; each new value recomposes this
    // page.
    val medicines by viewModel.medicines.collectAsState()
    val records by viewModel.records.collectAsState()
    val message by viewModel.message.collectAsState()
    // A non-null pendingDelete opens the delete dialog, and helpOpen == true opens the help
    // dialog; both are typed Any?.
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    val helpOpen = remember { mutableStateOf<Any?>(false) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = back, content = DialogButtonLambda.backLabel as @Composable RowScope.() -> Unit)
            Text("${viewModel.childName}的用药", fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        // No banner while message is null; a non-null value is cast to String.
        message?.let {
            Text(
                it as String,
                modifier = Modifier.fillMaxWidth().background(AppColors.Primary.copy(alpha = 0.1f)).padding(8.dp),
                color = AppColors.Primary,
                fontSize = 15.sp,
            )
        }
        // Both cards get weight(1f), so each takes half of the row.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(modifier = Modifier.weight(1f)) {
                FeatureCard(
                    Icons.Filled.Add, "新增提醒", AppColors.Primary, AppColors.Primary.copy(alpha = 0.08f),
                    NoticeLambda(viewModel, 0) as () -> Unit, "添加时间", currentComposer, 0
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                FeatureCard(
                    Icons.Filled.Call, "一键求助", AppColors.Danger, AppColors.Danger.copy(alpha = 0.08f),
                    ResetStateAction(6, helpOpen), "联系家人", currentComposer, 0
                )
            }
        }
        // weight(1f) bounds the list to the remaining height, so the list scrolls itself.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item { SectionTitle("服药计划", Color.Unspecified, currentComposer, 0, 0x2) }
            val list = records as List<*>
            // Prescription rows are built by index with no keys, so each one is identified by its
            // position in records.
            items(
                list.size,
                itemContent = MedicineItemLambda(list, viewModel, pendingDelete, onSelect)
                    as @Composable LazyItemScope.(Int) -> Unit
            )
            item(content = DialogButtonLambda.smallSpacerItem as @Composable LazyItemScope.() -> Unit)
            item { SectionTitle("今日用药", Color.Unspecified, currentComposer, 0, 0x2) }
            items(medicines as List<MedicineItem>) { MedicineRow(it) }
            item(content = DialogButtonLambda.largeSpacerItem as @Composable LazyItemScope.() -> Unit)
        }
    }
    // helpOpen is Any?, so only a Boolean true opens the dialog; false or any other value keeps it
    // closed.
    if (helpOpen.value == true) {
        // AlertDialog draws in its own window, so placing it after the Column does not change the
        // page layout.
        AlertDialog(
            onDismissRequest = ResetStateAction(10, helpOpen),
            confirmButton = {
                TextButton(
                    onClick = ResetStateAction(11, helpOpen),
                    content = DialogButtonLambda.callFamilyLabel as @Composable RowScope.() -> Unit
                )
            },
            dismissButton = {
                TextButton(
                    onClick = ResetStateAction(10, helpOpen),
                    content = DialogButtonLambda.callCancelLabel as @Composable RowScope.() -> Unit
                )
            },
            title = DialogTextLambda.helpTitle as @Composable () -> Unit,
            text = DialogTextLambda.callFamilyMessage as @Composable () -> Unit,
        )
    }
    if (pendingDelete.value != null) {
        AlertDialog(
            onDismissRequest = ResetStateAction(0, pendingDelete),
            confirmButton = {
                TextButton(
                    onClick = RecordAction(viewModel, 18, pendingDelete),
                    content = DialogButtonLambda.deleteLabel as @Composable RowScope.() -> Unit
                )
            },
            dismissButton = {
                TextButton(
                    onClick = ResetStateAction(12, pendingDelete),
                    content = DialogButtonLambda.deleteCancelLabel as @Composable RowScope.() -> Unit
                )
            },
            text = DialogTextLambda.deleteMessage as @Composable () -> Unit,
        )
    }
}

@Composable
private fun MedicineRow(item: MedicineItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Color(ULong) takes item.color as raw packed bits, not as an ARGB literal: opaque sRGB
        // 0xFF1E88E5 has to be stored as 0xFF1E88E500000000.
        StatusIndicator(Color(item.color.toULong()), 1, item.taken, currentComposer, 0, 0)
        Text(item.name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The dose takes the free width, which pushes the time and the status to the row's end.
        Text(item.dose, fontSize = 16.sp, modifier = Modifier.weight(1f))
        Text(item.time, fontSize = 18.sp)
        Text(if (item.taken) "已服" else "未服", color = AppColors.TextSecondary, fontSize = 14.sp)
    }
}

/**
 * Edits the daily count (1–4) and times of record; the save button (SaveTimesLambda) stores them and returns
 * to the medicines page, "返回" returns without saving.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditTimesPage(viewModel: MedicineViewModel, record: PrescriptionItem, page: MutableState<Page>) {
    // Keyed by record.id, so the edits survive recomposition, and a different record starts again
    // from its saved count and times.
    val timesPerDay = remember(record.id) { mutableStateOf(record.timesPerDay) }
    val times = remember(record.id) { mutableStateOf(record.times) }
    val summary = remember(record.id) { mutableStateOf(ScheduleUtils.validateSchedule(record.timesPerDay, record.times)) }
    val picking = remember(record.id) { mutableStateOf<Int?>(null) }
    // Rebuilt on every recomposition from the current count and times, so SaveTimesLambda always
    // gets the latest edits.
    val edited = record.copy(timesPerDay = timesPerDay.value, times = times.value)
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Once page is no longer EDIT, this page leaves the composition and its remembered
            // count, times and summary are dropped, so unsaved edits are lost.
            TextButton(
                onClick = ClickAction(Page.MEDICINES, 16, page),
                content = DialogButtonLambda.thirdBackLabel as @Composable RowScope.() -> Unit
            )
            Text("修改服药时间", fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            (SaveTimesLambda(viewModel, edited, page, 1) as @Composable () -> Unit)()
        }
        Text(record.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("每次 ${record.doseText}", fontSize = 16.sp)
        SectionTitle("每天服用次数", Color.Unspecified, currentComposer, 0, 0x2)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip for each count from 1 to 4; a chip shows as selected only when it equals
            // timesPerDay.
            for (count in 1..4) {
                FilterChip(
                    selected = timesPerDay.value == count,
                    onClick = ReminderTimesUpdater(count, timesPerDay, times, summary),
                    label = { Text("$count 次", fontSize = 16.sp) },
                )
            }
        }
        SectionTitle("服用时间", Color.Unspecified, currentComposer, 0, 0x2)
        // The rows follow the times list, not timesPerDay: a count of 3 with two times shows two
        // rows.
        times.value.forEachIndexed { index, time ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The label counts from 1, so index 0 reads "第 1 次".
                Text("第 ${index + 1} 次", fontSize = 16.sp)
                OutlinedButton(onClick = ClickAction(index, 16, picking)) { Text(time, fontSize = 18.sp) }
            }
        }
        summary.value?.let { Text(it, color = AppColors.Danger, fontSize = 14.sp) }
    }
    picking.value?.let { TimePickerDialog(it, times, timesPerDay, summary, picking) }
}

/**
 * Picks the time at index: a choice fills the custom field (SelectionHandler), typing is checked against HH:mm
 * (TimeInputLambda), "确定" stores a valid field (TimePickedHandler, which also closes), "取消" closes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun TimePickerDialog(
    index: Int,
    times: MutableState<List<String>>,
    timesPerDay: MutableState<Int>,
    summary: MutableState<String?>,
    picking: MutableState<Int?>,
) {
    // The field opens with the current time at index, e.g. "08:00", and resets when another index
    // is picked; index must lie inside times.value.
    val text = remember(index) { mutableStateOf<Any?>(times.value[index]) }
    // Starts false; confirm acts only while error is exactly false.
    val error = remember(index) { mutableStateOf<Any?>(false) }
    // The cancel button and a dismiss share one action; picking is passed as MutableState<Any?>,
    // an unchecked cast that holds because generic types are erased at run time.
    val close = ResetStateAction(12, picking as MutableState<Any?>)
    // The text slot wraps MedicineScreenLambda in composableLambda under a fixed key and tracked
    // mode, so the runtime can recompose that lambda on its own.
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(
                onClick = { if (error.value == false) TimePickedHandler(times, index, timesPerDay, summary, picking)(text.value as String) },
                content = DialogButtonLambda.confirmLabel as @Composable RowScope.() -> Unit
            )
        },
        dismissButton = {
            TextButton(onClick = close, content = DialogButtonLambda.cancelLabel as @Composable RowScope.() -> Unit)
        },
        title = DialogTextLambda.pickTimeTitle as @Composable () -> Unit,
        text = composableLambda(currentComposer, 1917263104, true, MedicineScreenLambda(TIME_OPTIONS, text.value, SelectionHandler(text, error, 0), text, error, 0))
            as @Composable () -> Unit,
    )
}
