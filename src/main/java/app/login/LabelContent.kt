/*
 * Renders one of four fixed login-screen label texts, picked by kind: 0 and 1 are the two role
 * labels, 2 the phone label, and any other value the code label.
 */
package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.enter

/** 登录页的标签文本。 */
class LabelContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int): Unit = c.enter {
        when (kind) {
            // Every branch draws its text unless the changed flags masked with 0x0b equal 2 and
            // the composer is skipping.
            0 -> if (changed and 0x0b != 2 || !c.skipping) Text("我是长辈") else c.skipToGroupEnd()
            1 -> if (changed and 0x0b != 2 || !c.skipping) Text("我是子女") else c.skipToGroupEnd()
            2 -> if (changed and 0x0b != 2 || !c.skipping) Text("手机号") else c.skipToGroupEnd()
            else -> if (changed and 0x0b != 2 || !c.skipping) Text("验证码") else c.skipToGroupEnd()
        }
    }

    /**
     * Shared instances, one per label, so callers reuse them rather than building new ones.
     */
    companion object {
        val ELDER_LABEL = LabelContent(0)

        val CHILD_LABEL = LabelContent(1)

        val PHONE_LABEL = LabelContent(2)

        val CODE_LABEL = LabelContent(3)

    }
}
