// Stand-in for `J.D0_2(composer)`: androidx.compose.runtime.SkippableUpdater, boxed as the materializer takes it.
package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun D0_2(composer: Composer): Any = SkippableUpdater<Any?>(composer)
