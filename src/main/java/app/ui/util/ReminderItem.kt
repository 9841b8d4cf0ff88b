/*
 * Draws one of an elder's doses as a card. The left column holds the time title, a status badge,
 * an optional lateness tag, the medicine, and the dosage with its note. On the right, the confirm
 * button appears only while the dose is neither taken nor skipped. The badge comes from
 * Widgets.statusBadge, called with the current composer directly. The second overload wraps the
 * composable in composer.enter for callers that pass a composer and change flags.
 */
package app.ui.util

import runtime.enter
import admin.ButtonLabelContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.SecondaryText
import common.InfoCard
import model.DoseItem
import model.DoseStatus
import widgets.Widgets

/**
 * One of an elder's doses today as the family sees it: time, status, medicine and dose, and while it
 * is still open a "代为确认" button that confirms it on the elder's behalf.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReminderItem(item: DoseItem, onConfirm: () -> Unit) {
    InfoCard(null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the button leaves, so long medicine
            // names wrap instead of pushing the button out of the row.
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleLarge)
                    Widgets.statusBadge(item.status, currentComposer, 0)
                    // The lateness tag depends only on item.late, so it can appear beside any
                    // status, including taken.
                    if (item.late) {
                        Text("迟到", color = SecondaryText, style = MaterialTheme.typography.labelLarge)
                    }
                }
                Text(item.medicineName, style = MaterialTheme.typography.bodyLarge)
                // Dosage and note are always joined with the separator; for example, "1片" and "饭后"
                // read "1片 · 饭后".
                Text("${item.dosage} \u00b7 ${item.note}", color = SecondaryText, style = MaterialTheme.typography.bodyMedium)
            }
            // Every DoseStatus value other than TAKEN and SKIPPED shows the button. onConfirm is
            // passed through unchanged, so the caller alone decides what confirming does.
            if (item.status != DoseStatus.TAKEN && item.status != DoseStatus.SKIPPED) {
                Button(onClick = onConfirm, content = ButtonLabelContent.confirmProxyButton as @Composable RowScope.() -> Unit)
            }
        }
    }
}

/** [ReminderItem] in the form PlanItemContent calls it. */
@JvmName("ReminderItemExplicit")
fun ReminderItem(item: DoseItem, onConfirm: () -> Unit, composer: Composer, changed: Int) =
    composer.enter { ReminderItem(item, onConfirm) }
