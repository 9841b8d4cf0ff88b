// The one helper of the explicit-composer bridges: runs a @Composable lambda on a given composer the way
// Compose's own invokeComposable does.
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <R> Composer.enter(body: @Composable () -> R): R = (body as (Composer, Int) -> R)(this, 1)
