/*
 * One class serves both buttons of a dose item. Snooze is called without minutes, so the view
 * model's default of 10 applies.
 */
package app.reminder

import model.DoseItem

/** 服药项上的按钮：mode 0 记录已服，其余稍后提醒。 */
class DoseActionLambda(
    private val viewModel: ReminderViewModel,
    private val event: DoseItem,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.markTaken(event)
            else -> viewModel.snooze(event)
        }
    }
}
