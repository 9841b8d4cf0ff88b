// Stand-in for `J.l_2.a`: androidx.compose.runtime.Composer.Empty, the empty-slot marker.
package J

import androidx.compose.runtime.Composer

object l_2 {
    val a: Any = Composer.Empty
}
