/*
 * Lays out a back button and a title in one vertically centred row. The click wrapper discards
 * whatever onBack returns, so navigation lambdas that return a value can be passed directly.
 */
package app.ui.util

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Top line of the family sub-screens: a "返回" button running onBack, then the title. */
@Composable
fun ScreenHeader(title: String, onBack: () -> Any?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onBack() }) { Text("返回") }
        Text(title, style = MaterialTheme.typography.headlineSmall)
    }
}
