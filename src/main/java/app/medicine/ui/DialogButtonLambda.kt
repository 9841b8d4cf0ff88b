/*
 * Supplies small composable bodies that take a receiver scope. Each body draws one fixed piece of
 * UI chosen by the id given at construction: a styled Text, a Spacer, or a Spacer followed by a
 * SectionTitle. The companion holds one shared instance per id, and callers pass these objects as
 * content slots instead of building new lambdas. Each body runs inside composer.enter and first
 * checks the changed flags, so an unchanged call can skip straight to the end of its group.
 */
package app.medicine.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.medicine.ui.components.SectionTitle
import app.medicine.ui.theme.AppColors
import runtime.enter
import kotlin.jvm.internal.Lambda

// Button labels and list items; the receiver is the TextButton row or the lazy list item scope.
class DialogButtonLambda(
    arity: Int,
    private val id: Int
) : Lambda<Unit>(arity), (Any?, Composer, Int) -> Unit {
    /**
     * The scope argument is never read, so only the id and the flags decide what is emitted. Any
     * id outside 0 to 10 falls to the else branch, including id 11 used by deleteCancelLabel.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit = composer.enter {
        when (id) {
            0 -> {
                // The body is skipped only when the flags masked with 0x51 equal 16 and the
                // composer reports that it may skip. Every branch below repeats this same test, so
                // a change to the skip rule has to be made in each branch.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Ids 0, 6 and 7 draw the same Text with the same color and size. Editing one
                    // of these branches leaves the other two unchanged.
                    Text("\u8fd4\u56de", color = AppColors.Primary, fontSize = 17.sp)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text("\u786e\u5b9a", fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The else branch draws the same string at the same size, and id 4 draws it at
                    // 18.sp.
                    Text("\u53d6\u6d88", fontSize = 17.sp)
                }
            }
            3 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "\u547c\u53eb\u5bb6\u4eba",
                        color = AppColors.Danger,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text("\u53d6\u6d88", fontSize = 18.sp)
                }
            }
            5 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch draws only a gap. Its height is 8.dp here, 6.dp before the title
                    // in id 8 and 20.dp in id 9.
                    Spacer(Modifier.height(8.dp))
                }
            }
            6 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text("\u8fd4\u56de", color = AppColors.Primary, fontSize = 17.sp)
                }
            }
            7 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text("\u8fd4\u56de", color = AppColors.Primary, fontSize = 17.sp)
                }
            }
            8 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacer(Modifier.height(6.dp))
                    // The composer is passed through unchanged, but the values 6 and 0 are fixed
                    // arguments and are not derived from this call's changed flags.
                    SectionTitle(
                        "\u5df2\u7ed3\u675f\u7684\u670d\u836f\u8ba1\u5212",
                        AppColors.TextSecondary,
                        composer,
                        6,
                        0
                    )
                }
            }
            9 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacer(Modifier.height(20.dp))
                }
            }
            10 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        "\u5220\u9664",
                        color = AppColors.Danger,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text("\u53d6\u6d88", fontSize = 17.sp)
                }
            }
        }
    }

    companion object {
        /**
         * Arity 3 matches the (scope, composer, changed) signature. The second argument picks the
         * branch in invoke, so each field must keep its id for the matching branch to be drawn.
         */
        @JvmField val backLabel = DialogButtonLambda(3, 0)
        @JvmField val confirmLabel = DialogButtonLambda(3, 1)
        @JvmField val cancelLabel = DialogButtonLambda(3, 2)
        @JvmField val callFamilyLabel = DialogButtonLambda(3, 3)
        @JvmField val callCancelLabel = DialogButtonLambda(3, 4)
        @JvmField val smallSpacerItem = DialogButtonLambda(3, 5)
        @JvmField val secondBackLabel = DialogButtonLambda(3, 6)
        @JvmField val thirdBackLabel = DialogButtonLambda(3, 7)
        @JvmField val endedPlansHeader = DialogButtonLambda(3, 8)
        @JvmField val largeSpacerItem = DialogButtonLambda(3, 9)
        @JvmField val deleteLabel = DialogButtonLambda(3, 10)
        /**
         * Id 11 has no branch of its own and is drawn by else.
         */
        @JvmField val deleteCancelLabel = DialogButtonLambda(3, 11)
    }
}
