// Stand-in for the minified androidx.lifecycle.viewmodel.CreationExtras.Empty (`a_2.b`).
package k1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    val b: CreationExtras = CreationExtras.Empty
}
