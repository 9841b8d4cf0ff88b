// Stand-in for the minified androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder:
// `a` = addInitializer(clazz, initializer), `c` = build().
package k1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class d_2(@Suppress("UNUSED_PARAMETER") marker: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    /** The initializer gets the CreationExtras and returns the view model. */
    @Suppress("UNCHECKED_CAST")
    fun a(clazz: KClass<out ViewModel>, initializer: (Any?) -> Any?) =
        builder.addInitializer(clazz as KClass<ViewModel>) { initializer(this) as ViewModel }

    fun c(): ViewModelProvider.Factory = builder.build()
}
