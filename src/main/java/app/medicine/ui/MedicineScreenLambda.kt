package app.medicine.ui

import C.h0_2
import H.e1_2
import H.i0_2
import J.D0_2
import J.b0_2
import J.G
import J.O
import J.P
import J.U
import J.Z
import J.a
import J.c0
import J.g
import J.l0
import J.o
import J.o0
import J.p
import J.t
import h2.D_2
import java.util.RandomAccess
import kotlin.jvm.internal.Lambda
import n0.T_2
import theme.AppColors
import ui.MedicineComponents
import w.E_2

/**
 * Composable body for two layouts, chosen by kind: 0 draws the option chips and the time field,
 * and any other value runs the second branch. Arguments are typed Any? and cast inside invoke, so
 * a wrong type fails with ClassCastException during composition, not at construction.
 */
class MedicineScreenLambda(
    val options: Any?,
    val selected: Any?,
    val onSelect: Any?,
    val valueState: Any?,
    val flagState: Any?,
    val kind: Int
) : Lambda<Any?>(2), t2.e_2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as J.q_2
                // When the changed flags masked with 0xb equal 2 and composer.G() is true, the
                // whole body is skipped and composer.U() runs instead.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.G()) {
                    // Column holding the option rows, the time field and its error text
                    composer.Z(-483455358)
                    val modifier = V.i_2.b
                    val columnPolicy = w.p_2.a(w.h_2.c, V.a_2.p, composer)
                    composer.Z(-1323940314)
                    val columnHash = composer.P
                    val columnLocals = composer.p()
                    val columnFactory = p0.g.b
                    val columnContent = T_2.h(modifier)
                    val validApplier = composer.a is J.d_2
                    if (!validApplier) {
                        J.s_2.F()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(columnFactory)
                    } else {
                        composer.o0()
                    }
                    J.s_2.R(composer, columnPolicy, p0.g.e)
                    J.s_2.R(composer, columnLocals, p0.g.d)
                    val columnSetHash = p0.g.f
                    if (composer.O || composer.P() != columnHash) {
                        r.c_2.e(columnHash, composer, columnHash, columnSetHash)
                    }
                    r.c_2.f(0, columnContent, D0_2(composer), composer, 2058660585)
                    composer.Z(226896813)

                    // Split the options into rows of three
                    val list = options as List<*>
                    // Size and step are both 3, so the rows below neither overlap nor skip
                    // options.
                    MedicineComponents.checkWindowSizeStep(3, 3)
                    val chunks: ArrayList<Any?>
                    // RandomAccess lists are sliced by index, and other lists go through an
                    // iterator of windows. Example: 7 options give capacity 2 + 1 = 3 and rows of
                    // 3, 3 and 1.
                    if (list is RandomAccess) {
                        val size = list.size
                        val fullChunks = size / 3
                        val partialChunk = if (size % 3 == 0) 0 else 1
                        chunks = ArrayList(fullChunks + partialChunk)
                        var start = 0
                        // start >= 0 stops the loop if start += 3 overflows Int near
                        // Int.MAX_VALUE.
                        while (start >= 0 && start < size) {
                            var chunkSize = size - start
                            // The last row takes whatever remains, so it may hold only one or two
                            // options.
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
                        val windows: Iterator<*> = if (!iterator.hasNext()) {
                            h2.s_2.i
                        } else {
                            C1.x_2.L(D_2(iterator, null))
                        }
                        while (windows.hasNext()) {
                            chunks.add(windows.next() as List<*>)
                        }
                    }

                    val empty = J.l_2.a
                    val rowIterator = chunks.iterator()
                    while (rowIterator.hasNext()) {
                        val row = rowIterator.next() as List<*>
                        // Every row fills the full width and keeps 8 between its chips.
                        val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        val spacing = w.e_2(8)
                        composer.Z(693286680)
                        val rowPolicy = w.D_2.a(spacing, V.a_2.n, composer)
                        composer.Z(-1323940314)
                        val rowHash = composer.P
                        val rowLocals = composer.p()
                        val rowFactory = p0.g.b
                        val rowContent = T_2.h(rowModifier)
                        // validApplier is computed once for the column and reused for every row
                        // and chip.
                        if (!validApplier) {
                            J.s_2.F()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.o(rowFactory)
                        } else {
                            composer.o0()
                        }
                        J.s_2.R(composer, rowPolicy, p0.g.e)
                        J.s_2.R(composer, rowLocals, p0.g.d)
                        val rowSetHash = p0.g.f
                        if (composer.O || composer.P() != rowHash) {
                            r.c_2.e(rowHash, composer, rowHash, rowSetHash)
                        }
                        r.c_2.f(0, rowContent, D0_2(composer), composer, 2058660585)
                        composer.Z(2026346174)
                        // Options must be Strings. selected must be a non-null String, or the cast
                        // throws as soon as a row has an option.
                        for (option in row as Iterable<String>) {
                            val isSelected = option == selected as String
                            val chipModifier = androidx.compose.foundation.a_2.b(
                                h2.C_2.l(
                                    androidx.compose.foundation.layout.b_2.h(
                                        androidx.compose.foundation.layout.c_2.e(w.RowWeight.a(), 48), 0.0f, 4, 1
                                    ),
                                    B.e_2.b(14)
                                ),
                                if (isSelected) AppColors.selectedChip else AppColors.chipBackground,
                                b0.C_2.a
                            )
                            composer.Z(-900926780)
                            val onSelectFunction = onSelect as t2.c_2<*, *>
                            val changed = composer.g(onSelectFunction) or composer.g(option)
                            var cachedClick = composer.P()
                            // The click lambda is rebuilt only when onSelect or the option
                            // changed, or on first composition when the slot holds the empty
                            // marker. Otherwise the remembered one is reused.
                            if (changed || cachedClick === empty) {
                                cachedClick = ClickAction(onSelectFunction, 13, option)
                                composer.l0(cachedClick)
                            }
                            val onClick = cachedClick as t2.a_2<*>
                            composer.t(false)
                            val clickableModifier = androidx.compose.foundation.a_2.f(chipModifier, onClick)
                            val alignment = V.a_2.l
                            composer.Z(733328855)
                            val boxPolicy = w.l_2.c(alignment, false, composer)
                            composer.Z(-1323940314)
                            val boxHash = composer.P
                            val boxLocals = composer.p()
                            val boxFactory = p0.g.b
                            val boxContent = T_2.h(clickableModifier)
                            if (!validApplier) {
                                J.s_2.F()
                            }
                            composer.c0()
                            if (composer.O) {
                                composer.o(boxFactory)
                            } else {
                                composer.o0()
                            }
                            J.s_2.R(composer, boxPolicy, p0.g.e)
                            J.s_2.R(composer, boxLocals, p0.g.d)
                            val boxSetHash = p0.g.f
                            if (composer.O || composer.P() != boxHash) {
                                r.c_2.e(boxHash, composer, boxHash, boxSetHash)
                            }
                            r.c_2.f(0, boxContent, D0_2(composer), composer, 2058660585)
                            val fontSize = a3.l_2.E(17)
                            val fontWeight = if (isSelected) C0.l_2.n else C0.l_2.k
                            e1_2.b(
                                option, null, if (isSelected) b0.r_2.c else AppColors.chipText, fontSize, null, fontWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026
                            )
                            r.c_2.h(composer, false, true, false, false)
                        }
                        r.c_2.h(composer, false, false, true, false)
                        composer.t(false)
                    }
                    composer.t(false)
                    // Adds a gap of 10 between the last chip row and the time field.
                    C1.x_2.i(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10))

                    // Time input field with its validation flag
                    val textState = valueState as b0_2<*>
                    val value = textState.value as String
                    val errorState = flagState as b0_2<*>
                    val isError = errorState.value as Boolean
                    val keyboardOptions = h0_2(1, 27)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composer.Z(226943133)
                    var cachedChange = composer.P()
                    // This is remembered with no keys, so the first textState and errorState stay
                    // captured even if later compositions pass other state objects.
                    if (cachedChange === empty) {
                        cachedChange = TimeInputLambda(textState, errorState, 0)
                        composer.l0(cachedChange)
                    }
                    val onValueChange = cachedChange as t2.c_2<*, *>
                    composer.t(false)
                    i0_2.a(
                        value, onValueChange, fieldModifier, false, false, null, TimeFieldSingletons.label, null, null,
                        null, null, null, null, isError, null, keyboardOptions, null, true, 0, 0, null, null, null,
                        composer, 1573296, 12779520, 0, 8216504
                    )
                    composer.Z(226956360)
                    // The hint appears only while the error flag is true, and it names the
                    // expected HH:mm pattern.
                    if (errorState.value as Boolean) {
                        val errorFontSize = a3.l_2.E(13)
                        e1_2.b(
                            "格式应为 HH:mm", null, AppColors.errorText, errorFontSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                        )
                    }
                    r.c_2.h(composer, false, false, true, false)
                    composer.t(false)
                    return Unit
                }
                composer.U()
                return Unit
            }

            else -> {
                val composer = p1 as J.q_2
                // This is the same skip test as in kind 0, written inverted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // In this branch the constructor fields hold other types, so their names do
                    // not describe what they carry here.
                    val config = valueState as o1.n_2
                    val state = onSelect as T.r_2
                    val host = options as n1.h_2
                    J.s_2.c(host, C.k_2(state, host, config, 9), composer)
                    val props = flagState as o1.m_2
                    val content = R.f_2.b(composer, -497631156, H.u_2(props, 8, host))
                    navigation.LocalOwnersProvider(host, selected as S.c_2, content, composer, 456)
                }
                return Unit
            }
        }
    }
}
