/*
 * Renders several pieces of a medication reminder screen as Compose content from one two-argument
 * callable, where kind picks the body: an outlined box container, an elder summary row, a
 * time-list editor, a dose card, a save button, or a platform-locals provider. Every body takes
 * the Composer as p1 and a changed-flags Number as p2, skips itself when the composer allows, and
 * otherwise opens groups and layout nodes by hand. Each body reads holder, data and callback
 * through casts that depend on kind. Click handlers are stored with rememberedValue and
 * updateRememberedValue so the same object is reused until the inputs it was keyed on change.
 */
@file:OptIn(InternalComposeApi::class)

package app.medication.ui

import actions.ListCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import geometry.PackedSize
import groups.GroupSteps
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import labels.ButtonLabels
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import androidx.compose.foundation.layout.PaddingValues
import layout.RowItemModifiers
import layout.RowLayout
import measure.Materializers
import model.DoseItem
import model.DoseStatus
import model.ElderSummary
import node.NodeOps
import platform.OwnerView
import platform.PlatformLocals
import androidx.compose.ui.platform.UriHandler
import runtime.ComposeOps
import androidx.compose.runtime.MutableState
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.StateCallback
import androidx.compose.runtime.Composer
import admin.FieldSetter
import screens.SummaryButtonContent
import screens.SummaryCallback
import screens.TimeEditorContent
import theme.AppColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import widgets.Widgets

class ReminderCardContent : Lambda<Any?>, (Any?, Any?) -> Any? {
    // Selects which of the merged lambda bodies runs
    @JvmField val kind: Int
    /**
     * Meaning depends on kind: padding for 0, an ElderSummary for 1, the list of times for 2, the
     * first action for 3, the save function for 4, and a UriHandler otherwise. data and callback
     * are reinterpreted per kind in the same way, so the arguments given at construction must
     * match the casts in the chosen branch, or invoke fails with ClassCastException.
     */
    @JvmField val holder: Any?
    @JvmField val data: Any?
    @JvmField val callback: Any?

    constructor(holder: Any?, data: MutableState<Any?>, callback: MutableState<Any?>, kind: Int) : super(2) {
        // This constructor suits the bodies that take two MutableState values, such as the time
        // editor (kind 2) and the save button (kind 4). Assignment order does not matter because
        // invoke only reads the fields later.
        this.kind = kind
        this.holder = holder
        this.data = data
        this.callback = callback
    }

    /**
     * This constructor takes a function as callback. It fits the bodies where callback is composed
     * or used as a click handler, such as kinds 0, 1 and 3 and the platform-locals body.
     */
    constructor(data: Any?, holder: Any?, callback: Function<*>, kind: Int) : super(2) {
        this.kind = kind
        this.data = data
        this.holder = holder
        this.callback = callback
    }

    /**
     * p1 must be a Composer and p2 a Number. Every branch falls through to the final return, so
     * the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Only the two lowest bits of p2 are tested here. For example, p2 = 6 gives 6 and
                // 3 = 2, so this body may skip, while p2 = 1 gives 1 and always recomposes. The
                // other bodies mask with 0xb instead, so a set bit 3 (p2 = 8) also forces them to
                // run.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val body = Modifier.layoutId("Container")
                    // Reading the state's value during composition subscribes this body to it. A
                    // new PackedSize stored in data therefore recomposes the container with a
                    // redrawn outline.
                    val labelSize = ((data as MutableState<Any?>).value as PackedSize).packed
                    val outlined = body.drawWithContent(OutlineDraw(labelSize, holder as PaddingValues))
                    // The groups and node opened from here are closed by the four end calls
                    // below, in reverse order. Any content added must keep them paired.
                    composer.startReplaceableGroup(733328855)
                    // The measure policy is resolved before the node exists so the update calls
                    // below can write it into the node.
                    val policy = BoxLayout.measurePolicy(Alignment.TopStart, true, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.materializerOf(outlined)
                    // Emitting nodes requires a NodeApplier. With any other applier,
                    // ComposeOps.invalidApplier is called before startNode.
                    if (composer.applier !is NodeApplier) {
                        ComposeOps.invalidApplier()
                    }
                    composer.startNode()
                    // On first composition a new node is built from NodeOps.constructor. On
                    // recomposition the node already at this position is reused, and the update
                    // calls that follow apply the policy and locals to it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, policy, NodeOps.setMeasurePolicy)
                    ComposeOps.update(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current compoundKeyHash. This avoids rewriting it on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    GroupSteps.runContent(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    (callback as (Any?, Any?) -> Any?)(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            // Summary row: a column with the elder's name and today's taken/total count, then a
            // primary button acting on the summary and a full-width secondary button. The row and
            // column nodes are built with the same steps as the container in kind 0.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.materializerOf(Modifier)
                    // The applier check is stored so it can be reused for the nested column node,
                    // which shares this composer.
                    val validApplier = composer.applier is NodeApplier
                    if (!validApplier) {
                        ComposeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeOps.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeOps.update(composer, localMap, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    materializer.invoke(NodeUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val weighted = RowItemModifiers.fillRemaining()
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy =
                        ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterializer = Materializers.materializerOf(weighted)
                    if (!validApplier) {
                        ComposeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, columnPolicy, setMeasurePolicy)
                    ComposeOps.update(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        GroupSteps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    GroupSteps.runContent(0, columnMaterializer, NodeUpdater(composer), composer, 2058660585)
                    // holder is read as the ElderSummary. Its name and today counts drive the
                    // texts, and both click handlers capture it.
                    val summary = holder as ElderSummary
                    val name = summary.name
                    val typeLocal = TypeScaleLocals.localTypeScale
                    TextViews.text(
                        name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typeLocal).bodyLarge, composer, 0, 0, 65534,
                    )
                    val taken = summary.todayTaken
                    val total = summary.todayTotal
                    // Gives a plain count. For example, 3 taken out of 5 gives "3/5", which is
                    // then placed after a fixed prefix.
                    val progress = "$taken/$total"
                    val todayText = "\u4eca\u65e5 " + progress
                    val captionStyle = composer.consume(typeLocal).bodySmall
                    // The color choice sits in its own group because only one branch calls
                    // composer.consume. This keeps the composition's slots aligned whichever
                    // branch runs.
                    composer.startReplaceableGroup(1136183745)
                    // The primary color is used only when all doses are taken. For example, 3 of 3
                    // gives primary, 2 of 3 gives muted, and 0 of 0 also gives muted because total
                    // must be positive.
                    val countColor = if (total > 0 && taken >= total) {
                        composer.consume(ColorDefaults.localColors).primary
                    } else {
                        AppColors.muted
                    }
                    composer.endReplaceableGroup()
                    TextViews.text(
                        todayText, null, countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 65530,
                    )
                    GroupSteps.endGroups(composer, false, true, false, false)
                    composer.startReplaceableGroup(1864718426)
                    val onSummary = callback as (Any?) -> Any?
                    val summaryChanged = composer.changed(onSummary) or composer.changed(summary)
                    var summaryAction = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing remembered yet, which is the case
                    // on first composition.
                    if (summaryChanged || summaryAction === Composer.Empty) {
                        summaryAction = SummaryCallback(onSummary, summary, 0)
                        composer.updateRememberedValue(summaryAction)
                    }
                    val onSummaryClick = summaryAction as () -> Any?
                    composer.endReplaceableGroup()
                    Buttons.primary(
                        onSummaryClick, null, false, null, null, null, null, null, null,
                        SummaryButtonContent.primaryLabel, composer, 805306368, 510,
                    )
                    GroupSteps.endGroups(composer, false, true, false, false)
                    composer.startReplaceableGroup(1565089148)
                    // In this body data, not callback, carries the detail handler. It is
                    // remembered the same way as the summary handler but built with
                    // SummaryCallback kind 1.
                    val onDetail = data as (Any?) -> Any?
                    val detailChanged = composer.changed(onDetail) or composer.changed(summary)
                    var detailAction = composer.rememberedValue()
                    if (detailChanged || detailAction === Composer.Empty) {
                        detailAction = SummaryCallback(onDetail, summary, 1)
                        composer.updateRememberedValue(detailAction)
                    }
                    val onDetailClick = detailAction as () -> Any?
                    composer.endReplaceableGroup()
                    Buttons.secondary(
                        onDetailClick, Modifier.fillMaxWidth(1.0F), false,
                        null, null, null, null, null, null,
                        SummaryButtonContent.secondaryLabel, composer, 805306416, 508,
                    )
                }
            }
            // Time editor: a fixed heading, then the current times joined into one line. Next
            // comes a row with a text field for a new time and an add button, followed by a remove
            // button when there is more than one time.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typeLocal = TypeScaleLocals.localTypeScale
                    TextViews.text(
                        "\u670d\u836f\u65f6\u95f4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer.consume(typeLocal).bodyLarge, composer, 6, 0, 65534,
                    )
                    TextViews.text(
                        (holder as List<*>).joinToString("\u3001"), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer.consume(typeLocal).bodySmall,
                        composer, 0, 0, 65534,
                    )
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.materializerOf(Modifier)
                    if (composer.applier !is NodeApplier) {
                        ComposeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    ComposeOps.update(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    GroupSteps.runContent(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    // data holds the text being typed. The field displays its value and writes
                    // edits back through a FieldSetter bound to the same state.
                    val state = data as MutableState<Any?>
                    val value = state.value as String
                    val weighted = RowItemModifiers.fillRemaining()
                    composer.startReplaceableGroup(-1799129162)
                    var setter = composer.rememberedValue()
                    // The setter is built only when the slot is empty, on first composition, and
                    // is reused on every later composition.
                    if (setter === Composer.Empty) {
                        setter = FieldSetter(4, state)
                        composer.updateRememberedValue(setter)
                    }
                    val onValueChange = setter as (Any?) -> Any?
                    composer.endReplaceableGroup()
                    TextFields.field(
                        value, onValueChange, weighted, false, false, null, TimeEditorContent.fieldLabel, null, null,
                        null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1572912, 12582912, 0, 8257464,
                    )
                    ComposeHelpers.spacer(composer, Modifier.fillMaxWidth(0.04F))
                    val times = holder as List<*>
                    // A new StateCallback over the times list and both states is constructed on
                    // each composition of this body rather than being remembered.
                    Buttons.secondary(
                        StateCallback(times, state, callback as MutableState<Any?>, 3), null, false, null, null, null,
                        null, null, null, TimeEditorContent.addLabel, composer, 805306368, 510,
                    )
                    GroupSteps.endGroups(composer, false, true, false, false)
                    // The remove button appears only when there are two or more times. A list of
                    // one shows no remove button.
                    if (times.size > 1) {
                        Buttons.secondary(
                            ListCallback(1, times), null, false, null, null, null, null, null, null,
                            TimeEditorContent.removeLabel, composer, 805306368, 510,
                        )
                    }
                }
            }
            // Dose card: a row with the title, a status badge and an optional lateness label.
            // Below it come the medicine name and a line combining dosage and note, then either
            // actions or a notice chosen by status.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeOps.constructor
                    val materializer = Materializers.materializerOf(Modifier)
                    if (composer.applier !is NodeApplier) {
                        ComposeOps.invalidApplier()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    ComposeOps.update(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        GroupSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    GroupSteps.runContent(0, materializer, NodeUpdater(composer), composer, 2058660585)
                    val dose = data as DoseItem
                    val title = dose.title
                    val typeLocal = TypeScaleLocals.localTypeScale
                    TextViews.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typeLocal).headlineSmall, composer, 0, 0, 65534,
                    )
                    ComposeHelpers.spacer(composer, Modifier.fillMaxWidth(0.06F))
                    val status = dose.status
                    Widgets.statusBadge(status, composer, 0)
                    // This group wraps the optional late label so the slot layout matches whether
                    // or not dose.late is set.
                    composer.startReplaceableGroup(1794826491)
                    if (dose.late) {
                        val labelStyle = composer.consume(typeLocal).labelLarge
                        TextViews.text(
                            " \u8fdf\u5230", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 390, 0, 65530,
                        )
                    }
                    GroupSteps.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    val bodyStyle = composer.consume(typeLocal).bodyLarge
                    TextViews.text(
                        dose.medicineName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65534,
                    )
                    // Dosage and note are joined around a fixed separator. For example, "1 tablet"
                    // and "after meals" are written as "1 tablet", the separator, then "after
                    // meals". An empty note still leaves the separator in place.
                    val details = "${dose.dosage} \u00b7 ${dose.note}"
                    val captionStyle = composer.consume(typeLocal).bodySmall
                    TextViews.text(
                        details, null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 384, 0, 65530,
                    )
                    // Scheduled, due and snoozed doses show two actions: holder is the first
                    // button's click handler and callback the second's. The first button also
                    // receives a string made from a fixed prefix and the medicine name.
                    if (status == DoseStatus.SCHEDULED || status == DoseStatus.DUE || status == DoseStatus.SNOOZED) {
                        composer.startReplaceableGroup(-138029095)
                        val confirmLabel = "\u786e\u8ba4\u5df2\u670d\u7528" + dose.medicineName
                        Widgets.actionButton(
                            "\u6211\u5403\u4e86", holder as () -> Any?, null, false, false, confirmLabel, composer,
                            6, 28,
                        )
                        Widgets.actionButton(
                            "\u7b49\u4e00\u4e0b", callback as () -> Any?, null, false, false, null, composer,
                            3078, 52,
                        )
                        composer.endReplaceableGroup()
                    } else if (status == DoseStatus.MISSED) {
                        composer.startReplaceableGroup(-137792069)
                        val missedStyle = composer.consume(typeLocal).bodySmall
                        TextViews.text(
                            "\u8fd9\u4e00\u987f\u6ca1\u6709\u786e\u8ba4\uff0c\u8bb0\u5f97\u544a\u8bc9\u5bb6\u4eba",
                            null, composer.consume(ColorDefaults.localColors).warning, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, missedStyle, composer, 6, 0, 65530,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        // Any other status shows nothing but still opens and closes its own group.
                        // This gives each of the three branches a distinct group key, so switching
                        // status replaces the old content.
                        composer.startReplaceableGroup(-137666178)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Save button: holder is the save function, and data and callback are two states. The
            // click handler wraps all three.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1912636627)
                    val onSave = holder as (Any?) -> Any?
                    val changed = composer.changed(onSave)
                    var action = composer.rememberedValue()
                    if (changed || action === Composer.Empty) {
                        action = StateCallback(onSave, data as MutableState<Any?>, callback as MutableState<Any?>, 4)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Any?
                    composer.endReplaceableGroup()
                    Buttons.plain(
                        onClick, null, false, null, null, null, null, null, null, ButtonLabels.label, composer,
                        805306368,
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 4 lands here. data must be the OwnerView and holder the
                // UriHandler, and callback is handed on to PlatformLocals.provide as composable
                // content.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PlatformLocals.provide(
                        data as OwnerView, holder as UriHandler, callback as (Any?, Any?) -> Any?, composer, 72,
                    )
                }
            }
        }
        return Unit
    }
}
