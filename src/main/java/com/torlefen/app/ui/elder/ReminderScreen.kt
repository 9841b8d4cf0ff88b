/*
 * Composable entry that forwards the dose id, medicine, dose and container to
 * ReminderScreenLambda, together with the hosting activity taken from LocalContext. The cast
 * throws unless the screen runs inside ReminderActivity.
 */
package com.torlefen.app.ui.elder

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.dose.sync.ServiceLocator
import app.reminder.ReminderScreenLambda

/**
 * ReminderActivity 的页面内容，即 [ReminderScreenLambda]（doseId 作它的 title）。记录或稍后提醒
 * 之后由它自己关闭页面，所以 [onAcknowledge]、[onSnooze] 不再另行调用。
 */
@Composable
fun ReminderScreen(
    doseId: String,
    medicine: String,
    dose: String,
    onAcknowledge: () -> Unit,
    onSnooze: () -> Unit,
    container: ServiceLocator,
) {
    ReminderScreenLambda(doseId, medicine, dose, LocalContext.current as ReminderActivity, container)
}
