// Stand-in for `R.f_2.b`: androidx.compose.runtime.internal.composableLambda (the compiler's tracked composable lambda).
package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object f_2 {
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
