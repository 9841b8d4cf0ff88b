/*
 * Renders the family member's home from AdminViewModel flows: bound elders, a loading flag, a sync
 * error and a dose overview. Each time it enters composition it loads doses and starts an elder
 * sync. The overview map is joined to the elder list by id to produce DoseRecord rows for the
 * lower list. An invite request runs in the view model's scope and writes its result text into
 * local state. The second overload only wraps the composable in composer.enter.
 */
package app.ui.util

import runtime.enter
import admin.AdminViewModel
import admin.ButtonLabelContent
import admin.DismissAction
import admin.ItemListContent
import admin.MedicineListContent
import admin.syncEldersJob
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.lifecycle.viewModelScope
import app.dose.sync.ApiCaller
import app.dose.sync.Failure
import app.dose.sync.InviteCoroutine
import app.dose.sync.Success
import com.torlefen.app.data.remote.DoseDto
import common.EmptyHint
import history.DoseRecord
import kotlinx.coroutines.launch

/**
 * The family member's home (route child_elders): the bound elders synced from the server, each with
 * "今日 taken/total" and buttons to its detail (onOpen) and alerts (onAlerts); "添加长辈（生成邀请码）"
 * asks the server for a new invite code and shows it; below, today's doses of all elders, which
 * "收起" collapses.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ElderSection(viewModel: AdminViewModel, onOpen: (String) -> Any?, onAlerts: (String) -> Any?) {
    val elders by viewModel.elders.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val syncError by viewModel.syncError.collectAsState()
    val overview by viewModel.doses.collectAsState()
    // invite is plain remembered state, so a shown code or error disappears once this destination
    // leaves composition.
    var invite by remember { mutableStateOf<String?>(null) }
    // Coming back to this screen syncs the elders again (their today counts may have changed) and
    // reloads the overview.
    LaunchedEffect(Unit) {
        // Dose loading is started before the elder sync; both run again on every entry into
        // composition, not only the first.
        viewModel.loadDoses()
        syncEldersJob(viewModel)
    }
    // Today's doses per elder id, as the overview holds them, in the list's order.
    val records = (overview as? Map<String, List<DoseDto>>)?.flatMap { (elderId, doses) ->
        val name = elders.firstOrNull { it.id == elderId }?.name.orEmpty()
        // An elder id with no match in elders gets an empty name, and its doses are still listed.
        // Example: {e1: [two doses]} with elder e1 named A gives two records for A, in the map's
        // order. When overview is not a map, the cast gives null.
        doses.map { DoseRecord(name, it.localTime, it.medicineName, it.status) }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item { Text("我的长辈", style = MaterialTheme.typography.headlineSmall) }
        syncError?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        if (elders.isEmpty()) {
            // The hint reads 加载中… only while loading; once loading ends with no elders it reads
            // 还没有绑定长辈.
            item { EmptyHint(if (loading) "加载中…" else "还没有绑定长辈") }
        }
        // ItemListContent gets the whole list and the row index, plus wrappers that pass the id on
        // and drop what onOpen and onAlerts return.
        items(elders.size) { ItemListContent(elders, { id -> onOpen(id) }, { id -> onAlerts(id) }, it) }
        item {
            Button(
                onClick = {
                    viewModel.viewModelScope.launch {
                        // The request runs in viewModelScope, not this composition's scope.
                        // Success with value X sets invite to "邀请码：X", and a Failure sets it to
                        // the failure's message.
                        when (val result = ApiCaller.callApi { InviteCoroutine(viewModel.container.syncRepo)() }) {
                            is Success -> invite = "邀请码：${result.value}"
                            is Failure -> invite = result.message
                        }
                    }
                },
                content = ButtonLabelContent.addCaregiverButton as @Composable RowScope.() -> Unit
            )
        }
        // The invite line appears only after a request has finished.
        invite?.let { item { Text(it, style = MaterialTheme.typography.titleMedium) } }
        item(content = ButtonLabelContent.spacerItem as @Composable LazyItemScope.() -> Unit)
        item(content = ButtonLabelContent.todayMedicineItem as @Composable LazyItemScope.() -> Unit)
        // There are three cases. With null records, a button whose action is DismissAction(1,
        // viewModel) is shown. An empty list shows the no-medicine item. Otherwise each record
        // gets one row through MedicineListContent with 3.
        when {
            records == null -> item {
                OutlinedButton(DismissAction(1, viewModel)) { Text("查看今日服药") }
            }
            records.isEmpty() -> item(content = ButtonLabelContent.noMedicationTodayItem as @Composable LazyItemScope.() -> Unit)
            else -> items(records.size) { MedicineListContent(3, records, it) }
        }
        // The collapse button appears whenever records is a list, even an empty one; its action is
        // DismissAction(0, viewModel).
        if (records != null) {
            item {
                TextButton(DismissAction(0, viewModel), content = ButtonLabelContent.collapseButton as @Composable RowScope.() -> Unit)
            }
        }
    }
}

/** [ElderSection] in the form ElderNavGraphBuilder calls it. */
@JvmName("ElderSectionExplicit")
fun ElderSection(viewModel: AdminViewModel, onOpen: (String) -> Any?, onAlerts: (String) -> Any?, composer: Composer, changed: Int) =
    composer.enter { ElderSection(viewModel, onOpen, onAlerts) }
