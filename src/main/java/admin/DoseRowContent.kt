/*
 * Draws a medicine row: kind 0 shows the name as a title over a secondary line with spec, dose and
 * optional stock, while other kinds show only the name.
 */
package admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.SecondaryText
import model.Medicine

@Composable
fun DoseRowContent(
    kind: Int,
    item: Medicine
) {
    when (kind) {
        0 -> {
            Text(item.name, style = MaterialTheme.typography.titleLarge)
            // A null stock gives an empty suffix, so the line ends at the per-dose amount.
            val stock = item.stock?.let { " \u00b7 \u4f59 $it" } ?: ""
            Text(
                "${item.spec} \u00b7 \u6bcf\u6b21 ${item.dosePerTime}$stock",
                color = SecondaryText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        else -> Text(item.name)
    }
}
