/*
 * Holds the login state flow and the container that login actions use to reach authRepo.
 */
package app.login

import androidx.lifecycle.ViewModel
import app.dose.sync.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(val container: ServiceLocator) : ViewModel() {

    /**
     * Starts with an empty phone and code, role "elder", and no flags or messages set.
     */
    val state = MutableStateFlow(
        LoginUiState(
            phone = "",
            code = "",
            role = "elder",
            sending = false,
            verifying = false,
            hint = null,
            error = null,
            done = false,
        ),
    )

    /**
     * Replaces only role and keeps every other field.
     */
    fun setRole(role: String) {
        state.value = state.value.copy(role = role)
    }
}
