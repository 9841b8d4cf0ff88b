/*
 * Provides parameterless composable bodies for dialog text. Each instance draws one fixed Text
 * chosen by its id, with its own size and weight. The companion creates one instance per id with
 * arity 2, matching the (composer, changed) signature, and callers pass those shared objects as
 * content slots. Like the button bodies, each runs inside composer.enter and skips its group when
 * the flags show no change.
 */
package app.medicine.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import runtime.enter
import kotlin.jvm.internal.Lambda

// Dialog titles and messages.
class DialogTextLambda(
    arity: Int,
    private val id: Int
) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    /**
     * Any id other than 0 to 3 draws the else text, and that is how deleteMessage, with id 4, is
     * rendered.
     */
    override fun invoke(composer: Composer, changed: Int): Unit = composer.enter {
        when (id) {
            0 -> {
                // The body is skipped only when the flags masked with 0xb equal 2 and the composer
                // may skip. This mask differs from the 0x51 used by DialogButtonLambda, whose
                // signature also takes a scope. Every branch repeats this test.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "\u9009\u62e9\u670d\u7528\u65f6\u95f4",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only this entry keeps Text's default size and weight.
                    Text("\u81ea\u5b9a\u4e49\u65f6\u95f4\uff08\u5982 09:30\uff09")
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "\u9700\u8981\u5e2e\u52a9\u5417\uff1f",
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "\u5c06\u7acb\u523b\u7535\u8bdd\u901a\u77e5\u60a8\u7684\u5bb6\u4eba\u3002",
                        fontSize = 17.sp
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "\u5220\u9664\u540e\u4e0d\u518d\u63d0\u9192\uff0c\u5386\u53f2\u670d\u836f\u8bb0\u5f55\u4ecd\u4f1a\u4fdd\u7559\u3002",
                        fontSize = 16.sp
                    )
                }
            }
        }
    }

    companion object {
        @JvmField val pickTimeTitle = DialogTextLambda(2, 0)
        @JvmField val customTimeLabel = DialogTextLambda(2, 1)
        @JvmField val helpTitle = DialogTextLambda(2, 2)
        @JvmField val callFamilyMessage = DialogTextLambda(2, 3)
        @JvmField val deleteMessage = DialogTextLambda(2, 4)
    }
}
