// Stand-in for the half-renamed `runtime.SlotMarkers.empty`: androidx.compose.runtime.Composer.Empty.
package runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    val empty: Any? = Composer.Empty
}
