/*
 * Renders one alert as two text lines inside the caller's layout, turning the level into Chinese
 * and marking whether it was acknowledged.
 */
package app.ui.cards

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.SecondaryText
import model.AlertItem

/**
 * One alert: its text, then level, medicine (when known), time and whether it was handled.
 */
@Composable
fun AlertCardContent(alert: AlertItem) {
    Text(alert.content, style = MaterialTheme.typography.titleMedium)
    // With a null medicineName the separator and name are both left out.
    val medicine = alert.medicineName?.let { " \u00b7 $it" } ?: ""
    val handled = if (alert.acked) "已处理" else "未处理"
    // The server's levels are "warning" and "critical"; any other level is shown as it is.
    val level = when (alert.level) {
        "critical" -> "严重"
        "warning" -> "提醒"
        else -> alert.level
    }
    // Example: a critical alert for medicine M that is not acked reads "严重 · M · createdAt · 未处理".
    Text(
        "$level$medicine \u00b7 ${alert.createdAt} \u00b7 $handled",
        color = SecondaryText,
        style = MaterialTheme.typography.bodyMedium
    )
}
