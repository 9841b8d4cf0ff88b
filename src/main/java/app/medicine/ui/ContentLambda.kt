@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to compose-runtime
package app.medicine.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import history.HistoryScreens
import kotlin.jvm.internal.Lambda
import navigation.BackAction
import ui.MedicineComponents

/**
 * kind 0 shows MainScreen and any other value shows HistoryScreen, both with the same view model.
 * callback is stored as a Function0 and cast back, so it must be a BackAction.
 */
class ContentLambda(
    viewModel: MedicineViewModel,
    callback: BackAction,
    flags: Int,
    kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    val kind: Int = kind
    val viewModel: MedicineViewModel = viewModel
    val callback: Function0<*> = callback
    val flags: Int = flags

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Bit 1 is always set on flags before updateChangedFlags, in both branches.
                val normalized = updateChangedFlags(flags or 1)
                MedicineComponents.MainScreen(viewModel, callback as BackAction, composer, normalized)
            }

            else -> {
                val normalized = updateChangedFlags(flags or 1)
                HistoryScreens.HistoryScreen(viewModel, callback as BackAction, composer, normalized)
            }
        }
        return Unit
    }
}
