/*
 * Shows the alerts held in MedicineViewModel's collected state as one lazy column. The column
 * holds a header whose back action is content, an optional message, an empty hint, then one row
 * per alert drawn by MedicineListContent with 0 and the row index.
 */
package app.ui.util

import admin.MedicineListContent
import admin.MedicineViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elder.navigation.ElderNavLambda
import common.EmptyHint

/**
 * The elder's alerts from the server ("告警中心"), newest as the server orders them; content goes
 * back.
 */
@Composable
fun AlertsContent(viewModel: MedicineViewModel, content: ElderNavLambda) {
    val state by viewModel.mutableState.collectAsState()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
        item { ScreenHeader("告警中心", content) }
        state.message?.let { item { Text(it) } }
        if (state.alerts.isEmpty()) {
            // The hint appears only while there are no alerts: it reads 加载中… during loading and
            // 暂无告警 afterwards. Alerts already held stay listed during a reload, with no hint.
            item { EmptyHint(if (state.loading) "加载中…" else "暂无告警") }
        }
        items(state.alerts.size) { MedicineListContent(0, state.alerts, it) }
    }
}
