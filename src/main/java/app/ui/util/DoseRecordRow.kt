/*
 * Lays out one dose record as a single row of four texts. The medicine name takes the remaining
 * width, which keeps the status at the right edge.
 */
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
import model.DoseStatus

/**
 * One line of a dose record: time, elder, medicine and status.
 */
@Composable
fun DoseRecordRow(record: DoseRecord) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(record.time, style = MaterialTheme.typography.bodyMedium)
        Text(record.elderName, style = MaterialTheme.typography.bodyMedium)
        Text(record.medicineName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        // The raw status is upper-cased and matched against DoseStatus entry names. For example,
        // "taken" becomes "TAKEN", matches that entry and shows its label. A status matching no
        // entry is shown exactly as received.
        val status = DoseStatus.entries.firstOrNull { it.name == record.status.uppercase() }?.label ?: record.status
        Text(status, color = SecondaryText, style = MaterialTheme.typography.bodyMedium)
    }
}
