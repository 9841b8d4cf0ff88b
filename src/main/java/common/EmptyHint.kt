package common

import runtime.enter
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.SecondaryText

/** A centred secondary line shown in place of an empty list. */
@Composable
fun EmptyHint(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(vertical = 16.dp),
        color = SecondaryText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/** [EmptyHint] with an explicit composer, as the label contents call it. */
@JvmName("EmptyHintExplicit")
fun EmptyHint(text: String, composer: Composer, changed: Int) = composer.enter { EmptyHint(text) }
