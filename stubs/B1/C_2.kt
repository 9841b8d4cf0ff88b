// Stand-in for the minified androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory,
// extras) called with an explicit composer (`C_2.j0`).
package B1

import runtime.enter
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object C_2 {
    fun <VM : ViewModel> j0(
        modelClass: KClass<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        composer: Composer,
    ): VM = composer.enter { viewModel(modelClass, owner, null, factory, extras) }
}
