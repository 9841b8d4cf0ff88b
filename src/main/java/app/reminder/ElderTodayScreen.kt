/*
 * Builds the elder's today screen from a ReminderViewModel. It reads the signed-in user id from
 * stored preferences and creates the view model with it. It then turns the view model's four state
 * flows into a heading, status lines and a lazy list of dose cards. Each card's content comes from
 * PlanItemContent, given the dose list, the number 1 and the same view model, so card actions go
 * back to the view model whose flows redraw this screen.
 */
package app.reminder

import admin.PlanItemContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.dose.sync.ServiceLocator
import app.elder.navigation.ViewModelFactoryInitializer

/**
 * 长辈首页（elder_today）：登录长辈今天的服药，按时间排列，每张卡片可“我吃了”或“等一下”；
 * 上方显示刷新状态、错误和操作后的提示。
 */
@Composable
fun ElderTodayScreen(container: ServiceLocator) {
    val userId = container.tokenStore.prefs.getString("user_id", null) ?: ""
    // The factory runs only when no ReminderViewModel exists yet for this owner, so the user id
    // read above is fixed when the view model is first created; later reads do not reach it.
    val viewModel: ReminderViewModel = viewModel(
        factory = viewModelFactory {
            initializer { ViewModelFactoryInitializer(container, userId, 0).invoke(this) as ReminderViewModel }
        }
    )
    // Collected so the list recomposes when Room emits; todayDoses() reads the same state.
    val doses by viewModel.doses.collectAsState()
    val busy by viewModel.busy.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    // todayDoses() is skipped while the collected list is empty, so an empty cache yields an empty
    // list without asking the view model.
    val today = if (doses.isEmpty()) emptyList() else viewModel.todayDoses()

    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("今天的药", style = MaterialTheme.typography.headlineMedium)
        if (busy) Text("正在更新…")
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        // The empty hint waits until busy is false, so a refresh in progress shows only the
        // updating line and does not claim there is no medicine.
        if (!busy && today.isEmpty()) Text("今天没有要吃的药")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keys are dose ids, so each card keeps its state when a new emission adds or reorders
            // doses; LazyColumn requires these keys to be unique within the list.
            @Suppress("UNCHECKED_CAST")
            items(
                today.size,
                key = { today[it].doseId },
                itemContent = PlanItemContent(today, 1, viewModel) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}
