package screens

import admin.ButtonLabelContent
import admin.FormLabelContent

/** Label and button contents of the dose-time editor. */
object TimeEditorContent {
    val fieldLabel = FormLabelContent.timeFormatLabel
    val addLabel = ButtonLabelContent.addButton
    val removeLabel = ButtonLabelContent.deleteLastButton
}
