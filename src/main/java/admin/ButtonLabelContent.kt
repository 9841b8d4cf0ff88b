/*
 * Supplies fifteen shared composable content lambdas, one per companion field, each fixed to an
 * index that picks one branch of invoke. A caller passes a scope, the Composer and an Int of
 * change flags. invoke casts all three and runs the same skip check. Otherwise it emits one fixed
 * literal through TextViews.text, a title-styled text through TextViews.text, a spacer, or
 * common.EmptyHint. The only state is the immutable index, so one instance serves every call site,
 * but each branch expects a specific scope type in p1 that the caller must match. The opt-in
 * covers the Composer.consume call in index 6.
 */
@file:OptIn(InternalComposeApi::class)

package admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import app.medication.ui.TextViews
import app.medication.ui.TypeScaleLocals
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import helpers.ComposeHelpers
import theme.ItemSpacing

/**
 * The index is fixed at construction and never changes. Values 0 to 13 pick their own branch,
 * while 14 and any other value, such as 15 or -1, fall to the else branch. Every companion
 * instance passes arity 3, matching the three parameters of Function3.
 */
class ButtonLabelContent(arity: Int, val index: Int) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 must be the scope type the selected branch casts to, p2 a Composer and p3 a non-null
     * Number. Anything else makes a cast throw before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Branches differ only in the scope cast and in what they emit. The cast, the flag read
        // and the skip check are repeated in each, so a change to one has to be copied to every
        // other branch to keep them in step.
        when (index) {
            // Reached through collapseButton; p1 must be a RowScope.
            0 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                // Any Number is narrowed with toInt(). Example: changed 0x12 masks to 0x10, so
                // with skipping true this branch emits nothing; 0x11 masks to 0x11 and always
                // emits, whatever skipping says.
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0x40, 0x10 and 0x1. When they equal 0x10 and composer.skipping
                // is true, skipToGroupEnd() is called and nothing is emitted. Every branch below repeats
                // this check.
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the label literal changes between the plain-label branches. The nulls
                    // and zeros, the composer and the trailing 0x6, 0x0 and 0x1fffe are identical
                    // in each, so copy them unchanged when adding another label.
                    TextViews.text(
                        "\u6536\u8d77",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through spacerItem.
            1 -> {
                // Indexes 1, 6, 7 and 9 cast p1 to LazyItemScope rather than RowScope. Invoking one of them
                // with a RowScope throws ClassCastException.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch emits no text. It only builds a modifier from two fixed values
                    // and hands it to ComposeHelpers.spacer.
                    val modifier = Modifier.height(ItemSpacing)
                    // Changing ItemSpacing changes the height of this spacer wherever spacerItem
                    // is used, since the modifier is built from it on every composition.
                    ComposeHelpers.spacer(composer, modifier)
                }
            }

            // Reached through confirmProxyButton; p1 must be a RowScope.
            2 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u4ee3\u4e3a\u786e\u8ba4",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through addCaregiverButton; p1 must be a RowScope.
            3 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u6dfb\u52a0\u957f\u8f88\uff08\u751f\u6210\u9080\u8bf7\u7801\uff09",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through detailsButton; p1 must be a RowScope.
            4 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u8be6\u60c5",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through warningCenterButton; p1 must be a RowScope.
            5 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u544a\u8b66\u4e2d\u5fc3",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through todayMedicineItem; the only branch that passes a text style instead
            // of null.
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = "\u4eca\u65e5\u670d\u836f"
                    // The style is read from the composition local on each composition, so a
                    // different type scale provided above this item changes the title without
                    // touching this code.
                    val titleStyle = composer.consume(TypeScaleLocals.localTypeScale).titleLarge
                    // The style goes in the last slot before composer, and the final flag is
                    // 0xfffe rather than 0x1fffe. The two differ only in bit 0x10000, which is the
                    // other change from the plain-label calls.
                    TextViews.text(
                        text,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle,
                        composer,
                        0x6,
                        0x0,
                        0xfffe,
                    )
                }
            }

            // Reached through noMedicationTodayItem.
            7 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 7 and 9 go through common.EmptyHint with a single literal instead of
                    // TextViews.text. The trailing 0x6 matches the first flag used in the TextViews.text calls.
                    common.EmptyHint(
                        "\u4eca\u5929\u6ca1\u6709\u7528\u836f\u5b89\u6392",
                        composer,
                        0x6,
                    )
                }
            }

            // Reached through newPlanButton; p1 must be a RowScope.
            8 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u65b0\u589e\u65b9\u6848",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through noPlanItem.
            9 -> {
                // `button` is cast to LazyItemScope here, not RowScope like the other `button` variables.
                val button = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    common.EmptyHint(
                        "\u8fd8\u6ca1\u6709\u65b9\u6848\uff0c\u5148\u6dfb\u52a0\u836f\u54c1\u518d\u5efa\u65b9\u6848",
                        composer,
                        0x6,
                    )
                }
            }

            // Reached through newMedicineButton; p1 must be a RowScope.
            10 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u65b0\u589e\u836f\u54c1",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through saveButton; p1 must be a RowScope.
            11 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u4fdd\u5b58",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through addButton; p1 must be a RowScope.
            12 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u6dfb\u52a0",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through deleteLastButton; p1 must be a RowScope.
            13 -> {
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u5220\u9664\u6700\u540e\u4e00\u4e2a",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            else -> {
                // Reached by savePlanButton (index 14) and by any index with no branch of its own,
                // so an unexpected index renders this label instead of failing.
                val button = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u4fdd\u5b58\u65b9\u6848",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }
        }
    }

    /**
     * Built once when the class initializes. Callers share these instances instead of constructing
     * new ones, and since invoke reads only index, sharing carries no per-call state.
     */
    companion object {
        val collapseButton = ButtonLabelContent(3, 0)
        /**
         * spacerItem, todayMedicineItem, noMedicationTodayItem and noPlanItem need a LazyItemScope
         * in p1; every other field needs a RowScope.
         */
        val spacerItem = ButtonLabelContent(3, 1)
        val confirmProxyButton = ButtonLabelContent(3, 2)
        val addCaregiverButton = ButtonLabelContent(3, 3)
        val detailsButton = ButtonLabelContent(3, 4)
        val warningCenterButton = ButtonLabelContent(3, 5)
        val todayMedicineItem = ButtonLabelContent(3, 6)
        val noMedicationTodayItem = ButtonLabelContent(3, 7)
        val newPlanButton = ButtonLabelContent(3, 8)
        val noPlanItem = ButtonLabelContent(3, 9)
        val newMedicineButton = ButtonLabelContent(3, 10)
        val saveButton = ButtonLabelContent(3, 11)
        val addButton = ButtonLabelContent(3, 12)
        val deleteLastButton = ButtonLabelContent(3, 13)
        /**
         * Index 14 has no branch of its own and is handled by else.
         */
        val savePlanButton = ButtonLabelContent(3, 14)
    }
}
