// Stand-in for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder as the lowered navigation code calls
// it: the constructor takes an unused marker, and the initializers are untyped (CreationExtras) -> view model lambdas.
package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class ViewModelFactoryBuilder(@Suppress("UNUSED_PARAMETER") marker: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    /** The initializer gets the CreationExtras and returns the view model. */
    @Suppress("UNCHECKED_CAST")
    fun addInitializer(clazz: KClass<out ViewModel>, initializer: (Any?) -> Any?) =
        builder.addInitializer(clazz as KClass<ViewModel>) { initializer(this) as ViewModel }

    fun build(): ViewModelProvider.Factory = builder.build()
}
