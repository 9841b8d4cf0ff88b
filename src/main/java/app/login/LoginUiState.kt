/*
 * Immutable login-screen state, replaced through copy; sending and verifying mark running
 * requests.
 */
package app.login

data class LoginUiState(
    val phone: String,
    val code: String,
    val role: String,
    val sending: Boolean,
    val verifying: Boolean,
    val hint: String?,
    val error: String?,
    val done: Boolean,
)
