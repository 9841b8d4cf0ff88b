package app.medicine.ui

import history.HistoryScreens
import kotlin.jvm.internal.Lambda
import navigation.BackAction
import ui.MedicineComponents

/**
 * kind 0 shows MainScreen and any other value shows HistoryScreen, both with the same view model.
 * callback is stored as t2.a_2 and cast back, so it must be a BackAction.
 */
class ContentLambda(
    viewModel: MedicineViewModel,
    callback: BackAction,
    flags: Int,
    kind: Int
) : Lambda<Any?>(2), t2.e_2<Any?, Any?, Any?> {

    val kind: Int = kind
    val viewModel: MedicineViewModel = viewModel
    val callback: t2.a_2<*> = callback
    val flags: Int = flags

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J.q_2
        when (kind) {
            0 -> {
                // Bit 1 is always set on flags before J.s_2.S, in both branches.
                val normalized = J.s_2.S(flags or 1)
                MedicineComponents.MainScreen(viewModel, callback as BackAction, composer, normalized)
            }

            else -> {
                val normalized = J.s_2.S(flags or 1)
                HistoryScreens.HistoryScreen(viewModel, callback as BackAction, composer, normalized)
            }
        }
        return Unit
    }
}
