// Stand-in for the minified androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (`a` = current).
package l1

import runtime.enter
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    fun a(composer: Composer): ViewModelStoreOwner? = composer.enter { LocalViewModelStoreOwner.current }
}
