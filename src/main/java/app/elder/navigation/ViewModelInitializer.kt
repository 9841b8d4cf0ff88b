/*
 * Ignores its argument and builds a LoginViewModel for case 0 or an AdminViewModel for any other
 * index, each from appContainer.
 */
package app.elder.navigation

import app.dose.sync.ServiceLocator
import admin.AdminViewModel
import app.login.LoginViewModel
import kotlin.jvm.internal.Lambda

class ViewModelInitializer(

    val appContainer: ServiceLocator,
    val caseIndex: Int,

) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> LoginViewModel(appContainer)
        else -> AdminViewModel(appContainer)
    }
}
