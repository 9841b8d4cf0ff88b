/*
 * Draws the SMS login form from LoginViewModel's state flow, writing edits back as copies of that
 * state. Clicks go through RoleSelectAction and LoginFunctionRef, whose kind picks the action. A
 * back callback lives while the screen is shown, and an effect keyed on done passes the role to
 * onLoggedIn.
 */
package app.login

import runtime.enter
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.elder.navigation.ElderRouteLambda
import theme.ItemSpacing

/**
 * 登录页：手机号、验证码（先“获取验证码”）、选择长辈或子女，再“登录”。登录成功后把角色交给
 * onLoggedIn，由它切换路由并移除登录页。blockBack 为 true 时，登录页拦下返回键。
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginScreen(viewModel: LoginViewModel, onLoggedIn: ElderRouteLambda, blockBack: Boolean) {
    // Passed whole to ButtonContent as well, so button labels read the latest state.
    val uiState = viewModel.state.collectAsState()
    val state = uiState.value

    // Null when no owner is provided; then no callback is added and back is not blocked.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on dispatcher and blockBack: a change disposes the old callback and registers a fresh
    // one.
    DisposableEffect(dispatcher, blockBack) {
        // Enabled only when blockBack is true; when enabled, it consumes back presses and does
        // nothing.
        val callback = object : OnBackPressedCallback(blockBack) {
            override fun handleOnBackPressed() = Unit
        }
        dispatcher?.addCallback(callback)
        // The dispose action, LoginFunctionRef kind 2 with the callback, runs when a key changes
        // or the screen leaves composition.
        onDispose(LoginFunctionRef(callback, 2))
    }

    // done 只在验证成功后变为 true
    LaunchedEffect(state.done) {
        // Keyed on done, so onLoggedIn runs once per switch to true, not on every recomposition.
        if (state.done) onLoggedIn(state.role)
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("用药提醒", style = MaterialTheme.typography.headlineMedium)

        Row(horizontalArrangement = Arrangement.spacedBy(ItemSpacing)) {
            // Only the role "elder" selects this chip; any other role selects the child chip, so
            // exactly one is selected.
            FilterChip(
                selected = state.role == "elder",
                onClick = RoleSelectAction(viewModel, 0),
                label = LabelContent.ELDER_LABEL as @Composable () -> Unit,
            )
            FilterChip(
                selected = state.role != "elder",
                onClick = RoleSelectAction(viewModel, 1),
                label = LabelContent.CHILD_LABEL as @Composable () -> Unit,
            )
        }

        // Each keystroke replaces the state with a copy holding the new phone, leaving the other
        // fields as they were.
        OutlinedTextField(
            value = state.phone,
            onValueChange = { viewModel.state.value = viewModel.state.value.copy(phone = it) },
            label = LabelContent.PHONE_LABEL as @Composable () -> Unit,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
        ) {
            OutlinedTextField(
                value = state.code,
                onValueChange = { viewModel.state.value = viewModel.state.value.copy(code = it) },
                label = LabelContent.CODE_LABEL as @Composable () -> Unit,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.weight(1f),
            )
            // Disabled while sending, so a new code cannot be requested until the view model
            // clears that flag.
            OutlinedButton(
                onClick = LoginFunctionRef(viewModel, 0),
                enabled = !state.sending,
                content = ButtonContent(0, uiState) as @Composable RowScope.() -> Unit,
            )
        }

        state.hint?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }

        // Disabled while verifying, which blocks a second login request during one in flight.
        Button(
            onClick = LoginFunctionRef(viewModel, 1),
            enabled = !state.verifying,
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent(1, uiState) as @Composable RowScope.() -> Unit,
        )

        // 不登录也能打开用药演示页
        TextButton(onClick = { onLoggedIn.navController.navigate("medicine") }) {
            // Navigates without logging in; login stays on the back stack below the demo.
            Text("用药演示")
        }
    }
}

/** ElderNavGraphBuilder 以显式 composer 调用的入口。 */
@JvmName("LoginScreenWithComposer")
fun LoginScreen(
    viewModel: LoginViewModel,
    onLoggedIn: ElderRouteLambda,
    blockBack: Boolean,
    composer: Composer,
    changed: Int,
) = composer.enter { LoginScreen(viewModel, onLoggedIn, blockBack) }
