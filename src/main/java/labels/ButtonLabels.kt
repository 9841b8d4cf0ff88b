package labels

import admin.ButtonLabelContent

/** Content of the save button ("保存"). */
object ButtonLabels {
    val label = ButtonLabelContent.saveButton
}
