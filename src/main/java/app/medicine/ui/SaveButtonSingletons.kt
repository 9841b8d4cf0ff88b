/*
 * Holds the very same reference as SaveButtonContent.label, under another name.
 */
package app.medicine.ui

// The content of the save button that SaveTimesLambda draws: the same "保存" label.
object SaveButtonSingletons {
    @JvmField
    val content = SaveButtonContent.label
}
