package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.SecondaryText
import history.DoseRecord

/**
 * One line of a dose record: time, elder, medicine and status.
 */
@Composable
fun DoseRecordRow(record: DoseRecord) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(record.time, style = MaterialTheme.typography.bodyMedium)
        Text(record.elderName, style = MaterialTheme.typography.bodyMedium)
        Text(record.medicineName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(statusLabel(record.status), color = SecondaryText, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The Chinese word for a dose status as the server writes it ("TAKEN", ...). */
fun statusLabel(status: String): String = when (status.uppercase()) {
    "TAKEN" -> "已服"
    "SNOOZED" -> "稍后"
    "MISSED" -> "漏服"
    "SKIPPED" -> "跳过"
    "DUE" -> "该服了"
    else -> "待服"
}
