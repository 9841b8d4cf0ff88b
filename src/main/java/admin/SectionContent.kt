/*
 * Draws a section header that starts with a spacer, followed by a row with the title text and an
 * add icon button that calls onAction. Both kinds use the same layout, spacing and button. Only
 * the title string depends on kind, so a layout change must be made in both branches to keep them
 * alike.
 */
package admin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.SectionSpacing

// Section header with a title and an action button.
@Composable
fun SectionContent(
    kind: Int,
    onAction: () -> Unit
) {
    when (kind) {
        0 -> {
            // Vertical gap above the header, sized by the theme's SectionSpacing.
            Spacer(Modifier.height(SectionSpacing))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all the width the button leaves, which pushes the
                // button to the end of the row.
                Text(
                    "\u7528\u836f\u65b9\u6848",
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge
                )
                TextButton(onClick = onAction) {
                    // A null contentDescription gives accessibility services no label for this
                    // button.
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
        else -> {
            Spacer(Modifier.height(SectionSpacing))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "\u836f\u54c1",
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge
                )
                TextButton(onClick = onAction) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }
}
