// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current and viewModel(modelClass, owner, key,
// factory, extras), called with an explicit composer.
package lifecycle

import runtime.enter
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object ViewModelOps {
    /** LocalViewModelStoreOwner.current on the given composer. */
    fun currentOwner(composer: Composer): ViewModelStoreOwner? = composer.enter { LocalViewModelStoreOwner.current }

    /** viewModel(modelClass, owner, null, factory, extras) on the given composer. */
    fun <VM : ViewModel> viewModel(
        modelClass: KClass<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        composer: Composer,
    ): VM = composer.enter { viewModel(modelClass, owner, null, factory, extras) }
}
