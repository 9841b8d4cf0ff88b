/*
 * Runs one login-screen action, picked by kind, on an untyped receiver that each branch casts: 0
 * sends an SMS code and 1 verifies it for a LoginViewModel, while 2 and any other kind remove an
 * OnBackPressedCallback. The receiver must match its kind's type, or the cast throws. Both SMS
 * branches first check the current state synchronously, then launch in viewModelScope, set a busy
 * flag, await ApiCaller.callApi and write the result back into the state flow.
 */
package app.login

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.dose.sync.ApiCaller
import app.dose.sync.Failure
import app.dose.sync.Success
import app.dose.sync.SmsSendContinuation
import app.dose.sync.SmsVerifyContinuation
import kotlinx.coroutines.launch

/** 发送验证码、登录与移除回调。 */
class LoginFunctionRef(private val receiver: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> receiver.let { r ->
                r as LoginViewModel
                val s = r.state.value
                when {
                    // Only length is checked: a 10-digit phone sets error and launches nothing,
                    // while any 11 characters pass.
                    s.phone.length != 11 -> r.state.value = s.copy(error = "请输入 11 位手机号")
                    else -> r.viewModelScope.launch {
                        // Re-reads state.value instead of reusing s, so edits made after the click
                        // survive; error and hint are cleared before the request.
                        r.state.value = r.state.value.copy(sending = true, error = null, hint = null)
                        // The request uses the phone captured before launch. On success, a
                        // non-null value is appended to the hint.
                        when (val res = ApiCaller.callApi(SmsSendContinuation(r.container.authRepo, s.phone))) {
                            is Success -> r.state.value =
                                r.state.value.copy(sending = false, hint = res.value?.let { "验证码已发送：$it" } ?: "验证码已发送")
                            is Failure -> r.state.value = r.state.value.copy(sending = false, error = res.message)
                        }
                    }
                }
            }
            1 -> receiver.let { r ->
                r as LoginViewModel
                val s = r.state.value
                when {
                    // Any six characters pass; otherwise only error is set.
                    s.code.length != 6 -> r.state.value = s.copy(error = "请输入 6 位验证码")
                    else -> r.viewModelScope.launch {
                        // Unlike sending, hint is left unchanged. On success done becomes true; on
                        // failure the message becomes error.
                        r.state.value = r.state.value.copy(verifying = true, error = null)
                        when (val res = ApiCaller.callApi(
                            SmsVerifyContinuation(r.container.authRepo, s.phone, s.code, s.role),
                        )) {
                            is Success -> r.state.value = r.state.value.copy(verifying = false, done = true)
                            is Failure -> r.state.value = r.state.value.copy(verifying = false, error = res.message)
                        }
                    }
                }
            }
            // Kind 2 and every higher kind do the same thing: the callback is detached from its
            // dispatcher.
            2 -> receiver.let { r ->
                r as OnBackPressedCallback
                r.remove()
            }
            else -> receiver.let { r ->
                r as OnBackPressedCallback
                r.remove()
            }
        }
    }
}
