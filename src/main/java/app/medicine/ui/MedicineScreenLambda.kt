/*
 * Composes one of two bodies chosen by kind, reading the untyped constructor fields with a
 * different meaning in each. With kind 0 it lays out a column: rows of up to three selectable
 * option chips, then a text field bound to valueState, then error text driven by flagState.
 * Tapping a chip passes its option to onSelect through a remembered ClickAction. Any other kind
 * treats the fields as navigation objects: it registers a disposable effect for the back stack
 * entry and renders the destination content inside LocalOwnersProvider.
 */
@file:OptIn(InternalComposeApi::class)

package app.medicine.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.medication.ui.TextFields
import app.medication.ui.TextViews
import collections.WindowSource
import java.util.RandomAccess
import kotlin.jvm.internal.Lambda
import measure.Materializers
import runtime.NodeUpdater
import theme.AppColors
import ui.MedicineComponents

/**
 * With kind 0, options must be a List of String, selected a non-null String, onSelect a Function1,
 * and valueState and flagState MutableStates holding a String and a Boolean. Other kinds expect a
 * NavBackStackEntry, a SaveableStateHolder, a SnapshotStateList of entries, a DialogNavigator and
 * its Destination, in the order the else branch casts them. A mismatch fails at the cast.
 */
class MedicineScreenLambda(
    val options: Any?,
    val selected: Any?,
    val onSelect: Any?,
    val valueState: Any?,
    val flagState: Any?,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the changed flags masked with 0xb equal 2 and composer.skipping is true, the
                // whole body is skipped and composer.skipToGroupEnd() runs instead.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    // Column holding the option rows, the time field and its error text
                    composer.startReplaceableGroup(-483455358)
                    val modifier = Modifier
                    val columnPolicy = layout.ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnFactory = node.NodeOps.constructor
                    val columnContent = Materializers.materializerOf(modifier)
                    // validApplier is computed once here and reused for every row and chip node
                    // below, since they are all created through the same composer.
                    val validApplier = composer.applier is runtime.NodeApplier
                    if (!validApplier) {
                        runtime.ComposeOps.invalidApplier()
                    }
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and its measure policy and locals are then
                    // pushed through update.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    runtime.ComposeOps.update(composer, columnPolicy, node.NodeOps.setMeasurePolicy)
                    runtime.ComposeOps.update(composer, columnLocals, node.NodeOps.setLocalMap)
                    val columnSetHash = node.NodeOps.setKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        groups.GroupSteps.updateKeyHash(columnHash, composer, columnHash, columnSetHash)
                    }
                    groups.GroupSteps.runContent(0, columnContent, NodeUpdater(composer), composer, 2058660585)
                    composer.startReplaceableGroup(226896813)

                    // Split the options into rows of three
                    val list = options as List<*>
                    // The size 3 and step 3 passed here match the row width used by both chunking
                    // paths below.
                    MedicineComponents.checkWindowSizeStep(3, 3)
                    val chunks: ArrayList<Any?>
                    // Random-access lists are cut into rows by index; any other list goes through
                    // the windowed iterator.
                    if (list is RandomAccess) {
                        val size = list.size
                        val fullChunks = size / 3
                        val partialChunk = if (size % 3 == 0) 0 else 1
                        // The capacity is the exact row count: 7 options give 7 / 3 = 2 full rows
                        // plus one partial row, so 3.
                        chunks = ArrayList(fullChunks + partialChunk)
                        var start = 0
                        // start grows by 3 each pass, and the start >= 0 test ends the loop if
                        // that addition overflows. With 7 options start takes 0, 3 and 6, and the
                        // last chunk is trimmed to 7 - 6 = 1 item.
                        while (start >= 0 && start < size) {
                            var chunkSize = size - start
                            if (3 <= chunkSize) {
                                chunkSize = 3
                            }
                            val chunk = ArrayList<Any?>(chunkSize)
                            for (offset in 0 until chunkSize) {
                                chunk.add(list[offset + start])
                            }
                            chunks.add(chunk)
                            start += 3
                        }
                    } else {
                        chunks = ArrayList()
                        val iterator = list.iterator()
                        // An empty list skips building a WindowSource and takes
                        // collections.Iterators.empty instead.
                        val windows: Iterator<*> = if (!iterator.hasNext()) {
                            collections.Iterators.empty
                        } else {
                            collections.Iterators.windowed(WindowSource(iterator, null))
                        }
                        while (windows.hasNext()) {
                            chunks.add(windows.next() as List<*>)
                        }
                    }

                    // Composer.Empty marks a remembered slot that has not been filled yet; both
                    // remembered callbacks below compare against it.
                    val empty = Composer.Empty
                    val rowIterator = chunks.iterator()
                    while (rowIterator.hasNext()) {
                        val row = rowIterator.next() as List<*>
                        // Each row fills the width and spaces its chips 8 dp apart.
                        val rowModifier = modifier.fillMaxWidth(1.0f)
                        val spacing = Arrangement.spacedBy(8.dp)
                        composer.startReplaceableGroup(693286680)
                        val rowPolicy = layout.RowLayout.measurePolicy(spacing, Alignment.Top, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowFactory = node.NodeOps.constructor
                        val rowContent = Materializers.materializerOf(rowModifier)
                        if (!validApplier) {
                            runtime.ComposeOps.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        runtime.ComposeOps.update(composer, rowPolicy, node.NodeOps.setMeasurePolicy)
                        runtime.ComposeOps.update(composer, rowLocals, node.NodeOps.setLocalMap)
                        val rowSetHash = node.NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            groups.GroupSteps.updateKeyHash(rowHash, composer, rowHash, rowSetHash)
                        }
                        groups.GroupSteps.runContent(0, rowContent, NodeUpdater(composer), composer, 2058660585)
                        composer.startReplaceableGroup(2026346174)
                        // Each row is cast to Iterable of String, so every option must be a
                        // String; the last row may hold fewer than three chips.
                        for (option in row as Iterable<String>) {
                            // selected is cast again for each chip, so a null or non-String
                            // selection throws here.
                            val isSelected = option == selected as String
                            // A selected chip gets the selectedChip background, bold weight and
                            // white text; the others get chipBackground, normal weight and
                            // chipText colour.
                            val chipModifier = layout.RowItemModifiers.fillRemaining().height(48.dp).padding(vertical = 4.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(
                                    Color((if (isSelected) AppColors.selectedChip else AppColors.chipBackground).toULong()),
                                    RectangleShape
                                )
                            composer.startReplaceableGroup(-900926780)
                            val onSelectFunction = onSelect as Function1<*, *>
                            // The ClickAction is rebuilt only when onSelect or the option changed
                            // or nothing is remembered yet. Otherwise the same instance is reused
                            // across recompositions.
                            val changed = composer.changed(onSelectFunction) or composer.changed(option)
                            var cachedClick = composer.rememberedValue()
                            if (changed || cachedClick === empty) {
                                cachedClick = ClickAction(onSelectFunction, 13, option)
                                composer.updateRememberedValue(cachedClick)
                            }
                            val onClick = cachedClick as Function0<*>
                            composer.endReplaceableGroup()
                            // clickable gets a new lambda on each composition, but that lambda
                            // only forwards to the remembered onClick.
                            val clickableModifier = chipModifier.clickable { onClick() }
                            val alignment = Alignment.Center
                            composer.startReplaceableGroup(733328855)
                            val boxPolicy = layout.BoxLayout.measurePolicy(alignment, false, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val boxHash = composer.compoundKeyHash
                            val boxLocals = composer.currentCompositionLocalMap
                            val boxFactory = node.NodeOps.constructor
                            val boxContent = Materializers.materializerOf(clickableModifier)
                            if (!validApplier) {
                                runtime.ComposeOps.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(boxFactory)
                            } else {
                                composer.useNode()
                            }
                            runtime.ComposeOps.update(composer, boxPolicy, node.NodeOps.setMeasurePolicy)
                            runtime.ComposeOps.update(composer, boxLocals, node.NodeOps.setLocalMap)
                            val boxSetHash = node.NodeOps.setKeyHash
                            if (composer.inserting || composer.rememberedValue() != boxHash) {
                                groups.GroupSteps.updateKeyHash(boxHash, composer, boxHash, boxSetHash)
                            }
                            groups.GroupSteps.runContent(0, boxContent, NodeUpdater(composer), composer, 2058660585)
                            val fontSize = units.PackedTextUnits.sp(17)
                            val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            TextViews.text(
                                option, null, if (isSelected) Color.White.value.toLong() else AppColors.chipText, fontSize, null, fontWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026
                            )
                            groups.GroupSteps.endGroups(composer, false, true, false, false)
                        }
                        groups.GroupSteps.endGroups(composer, false, false, true, false)
                        // This closes the row group opened with key 693286680, once per row.
                        composer.endReplaceableGroup()
                    }
                    // This closes the options group opened with key 226896813 after the last row.
                    composer.endReplaceableGroup()
                    // A 10 dp spacer separates the chip rows from the time field.
                    helpers.ComposeHelpers.spacer(composer, modifier.height(10.dp))

                    // Time input field with its validation flag
                    val textState = valueState as MutableState<*>
                    // Reading both states during composition makes this body recompose when either
                    // value changes.
                    val value = textState.value as String
                    val errorState = flagState as MutableState<*>
                    val isError = errorState.value as Boolean
                    // A plain text keyboard is requested, so the field itself does not restrict
                    // input to digits.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                    val fieldModifier = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceableGroup(226943133)
                    // The change handler is remembered with no keys, so it keeps the textState and
                    // errorState captured on first composition even if other state objects are
                    // passed later.
                    var cachedChange = composer.rememberedValue()
                    if (cachedChange === empty) {
                        cachedChange = TimeInputLambda(textState, errorState, 0)
                        composer.updateRememberedValue(cachedChange)
                    }
                    val onValueChange = cachedChange as Function1<Any?, Any?>
                    composer.endReplaceableGroup()
                    TextFields.field(
                        value, onValueChange, fieldModifier, false, false, null, TimeFieldSingletons.label, null, null,
                        null, null, null, null, isError, null, keyboardOptions, null, true, 0, 0, null, null, null,
                        composer, 1573296, 12779520, 0, 8216504
                    )
                    composer.startReplaceableGroup(226956360)
                    // The error text is shown only while errorState holds true; it reads the state
                    // again instead of reusing isError.
                    if (errorState.value as Boolean) {
                        val errorFontSize = units.PackedTextUnits.sp(13)
                        TextViews.text(
                            "格式应为 HH:mm", null, AppColors.errorText, errorFontSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                        )
                    }
                    groups.GroupSteps.endGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    // Kind 0 returns here after composing; skipToGroupEnd below runs only when the
                    // body was skipped.
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                // This uses the same skip test as kind 0.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val config = valueState as DialogNavigator
                    val state = onSelect as SnapshotStateList<NavBackStackEntry>
                    val host = options as NavBackStackEntry
                    // The effect gets host as its first argument, and DialogEntryEffect receives
                    // the entry list, the entry and the navigator.
                    runtime.ComposeOps.disposableEffect(host, navigation.DialogEntryEffect(state, host, config, 9), composer)
                    val props = flagState as DialogNavigator.Destination
                    // The destination content is wrapped as a composable lambda under key
                    // -497631156. It is then rendered by LocalOwnersProvider together with the
                    // entry and the saveable state holder.
                    val content = composableLambda(composer, -497631156, true, navigation.DestinationContent(props, 8, host))
                    navigation.LocalOwnersProvider(host, selected as SaveableStateHolder, content, composer, 456)
                }
                return Unit
            }
        }
    }
}
