/*
 * Supplies the text inside two login-screen buttons, picked by kind, and reads uiState on each run
 * so the label follows the current request flags.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.enter

class ButtonContent(private val kind: Int, private val uiState: State<LoginUiState>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, c: Composer, changed: Int): Unit = c.enter {
        when (kind) {
            // Kind 0 shows "发送中" while sending, else "获取验证码"; any other kind shows "登录中…" while
            // verifying, else "登录", in titleLarge. The text is skipped only when the changed flags
            // masked with 0x51 equal 16 and the composer is skipping.
            0 -> if (changed and 0x51 != 16 || !c.skipping) Text(if (uiState.value.sending) "发送中" else "获取验证码") else c.skipToGroupEnd()
            else -> if (changed and 0x51 != 16 || !c.skipping) Text(if (uiState.value.verifying) "登录中…" else "登录", style = MaterialTheme.typography.titleLarge) else c.skipToGroupEnd()
        }
    }
}
