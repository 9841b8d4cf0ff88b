/*
 * Supplies five shared label lambdas for form fields, each fixed to a kind that picks one branch
 * of invoke. A caller passes the Composer and an Int of change flags. invoke casts both and skips
 * when the masked flags allow it; otherwise it emits one fixed literal through TextViews.text.
 * Unlike ButtonLabelContent there is no scope parameter, and the skip check uses mask 0xb and
 * target 0x2 instead of 0x51 and 0x10.
 */
package admin

import app.medication.ui.TextViews
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Each companion instance passes arity 2, matching Function2. Kinds 0 to 3 have their own branch,
 * and 4 or any other value falls to else.
 */
class FormLabelContent(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a Composer and p2 a non-null Number, or a cast throws before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Reached through medicineNameLabel.
            0 -> {
                val composer = p1 as Composer
                // Example: changed 0x6 masks to 0x2, so with skipping true no label is emitted;
                // 0xa masks to 0xa and always emits.
                val changed = (p2 as Number).toInt()
                // 0xb keeps bits 0x8, 0x2 and 0x1. When they equal exactly 0x2 and composer.skipping
                // is true, skipToGroupEnd() is called and no label is emitted.
                if (changed and 0xb == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u836f\u54c1\u540d\u79f0\uff08\u5fc5\u586b\uff09",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through specLabel.
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0xb == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u89c4\u683c\uff0c\u5982 5mg\uff08\u5fc5\u586b\uff09",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through dosePerTimeLabel.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0xb == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u6bcf\u6b21\u5242\u91cf\uff08\u5fc5\u586b\uff09",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            // Reached through stockCountLabel.
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0xb == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(
                        "\u5e93\u5b58\u6570\u91cf",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        0x6,
                        0x0,
                        0x1fffe,
                    )
                }
            }

            else -> {
                // Reached by timeFormatLabel (kind 4) and by any kind with no branch of its own,
                // which then shows this label.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (changed and 0xb == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This literal is shown as plain text, not applied as a time pattern;
                    // TextViews.text receives it exactly like the other labels.
                    TextViews.text(
                        "HH:mm",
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
     * Built once at class initialization and shared. invoke reads only kind, so no state passes
     * between uses.
     */
    companion object {
        val medicineNameLabel = FormLabelContent(2, 0)
        val specLabel = FormLabelContent(2, 1)
        val dosePerTimeLabel = FormLabelContent(2, 2)
        val stockCountLabel = FormLabelContent(2, 3)
        val timeFormatLabel = FormLabelContent(2, 4)
    }
}
