package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width card around one list entry; with onClick the whole card is clickable.
 */
@Composable
fun InfoCard(onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    if (onClick == null) {
        Card(modifier) { Column(Modifier.padding(12.dp), content = content) }
    } else {
        Card(onClick, modifier) { Column(Modifier.padding(12.dp), content = content) }
    }
}
