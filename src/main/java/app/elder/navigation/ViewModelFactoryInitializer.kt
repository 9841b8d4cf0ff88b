/*
 * Builds elder-scoped view models from appContainer and elderId, ignoring p1: case 0 gives a
 * ReminderViewModel and any other index an admin MedicineViewModel.
 */
package app.elder.navigation

import admin.MedicineViewModel
import app.dose.sync.ServiceLocator
import app.reminder.ReminderViewModel
import kotlin.jvm.internal.Lambda

class ViewModelFactoryInitializer(

    val appContainer: ServiceLocator,
    val elderId: String,
    val caseIndex: Int,

) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> ReminderViewModel(appContainer, elderId)
        else -> MedicineViewModel(
            appContainer,
            elderId
        )
    }
}
