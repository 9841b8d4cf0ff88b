package screens

import admin.ButtonLabelContent

/**
 * Button contents of an elder card: [primaryLabel] for the button beside the name ("告警中心"),
 * [secondaryLabel] for the full-width button below it ("详情").
 */
object SummaryButtonContent {
    val primaryLabel = ButtonLabelContent.warningCenterButton
    val secondaryLabel = ButtonLabelContent.detailsButton
}
