/*
 * Dispatches a row click on kind: one branch starts a dose confirmation on the admin view model,
 * the other writes the entry's label into the medicine view model's message state. Each public
 * constructor fixes where target and context point, so the constructor used must match the kind.
 */
package actions

import admin.ConfirmIntakeJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import listing.ListEntry
import model.DoseItem

/**
 * Click action of a list row. Kind 9: confirm the dose on the elder's behalf (ConfirmIntakeJob in
 * the view model's scope). Kind 15: show the tapped entry's text as the medicine screen's message.
 */
class MedicineAction private constructor(
    private val target: Any,
    private val kind: Int,
    private val context: Any
) : () -> Unit {

    constructor(viewModel: admin.MedicineViewModel, kind: Int, item: DoseItem) : this(viewModel as Any, kind, item as Any)

    constructor(entry: ListEntry, kind: Int, viewModel: app.medicine.ui.MedicineViewModel) :
        this(entry as Any, kind, viewModel as Any)

    override fun invoke() {
        // Every kind except 9 takes the message branch and needs the entry constructor.
        when (kind) {
            9 -> {
                val viewModel = target as admin.MedicineViewModel
                viewModel.viewModelScope.launch { ConfirmIntakeJob(viewModel, context as DoseItem).run() }
            }
            else -> {
                val viewModel = context as app.medicine.ui.MedicineViewModel
                viewModel.messageState.value = (target as ListEntry).label
            }
        }
    }
}
