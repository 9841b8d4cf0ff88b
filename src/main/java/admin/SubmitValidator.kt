/*
 * Validates the add-medicine form when invoked. Name, spec and dose must be non-blank, and they
 * are checked in that order, so only the first missing field's message is shown. A valid form is
 * trimmed and handed to AddMedicineJob in the view model's scope, together with a completion
 * callback wrapping onSubmit.
 */
package admin

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.elder.navigation.ElderNavLambda
import callbacks.CompletionCallback
import kotlinx.coroutines.launch

class SubmitValidator(
    private val viewModel: MedicineViewModel,
    private val nameState: MutableState<String>,
    private val specState: MutableState<String>,
    private val doseState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val countState: MutableState<String>,
    private val onSubmit: ElderNavLambda,
) : () -> Unit {
    override fun invoke() {
        val error = when {
            nameState.value.isBlank() -> "请填写药品名称"
            specState.value.isBlank() -> "请填写规格"
            doseState.value.isBlank() -> "请填写剂量"
            else -> null
        }
        errorState.value = error
        if (errorState.value != null) {
            return
        }
        val name = nameState.value.trim()
        val spec = specState.value.trim()
        val dose = doseState.value.trim()
        // A count that is empty or not an integer, such as "10片", becomes null instead of blocking
        // submission.
        val totalCount = countState.value.toIntOrNull()
        val onAdded = CompletionCallback(onSubmit, 2)
        viewModel.viewModelScope.launch {
            AddMedicineJob(viewModel, name, spec, dose, totalCount, onAdded).run()
        }
    }
}
