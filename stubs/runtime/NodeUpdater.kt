// Stand-in for the half-renamed `runtime.NodeUpdater(composer)`: androidx.compose.runtime.SkippableUpdater, boxed
// as the materializer lambda of an inlined Layout receives it.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun NodeUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)
