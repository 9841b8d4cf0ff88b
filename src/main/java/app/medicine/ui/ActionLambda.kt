/*
 * A button click that writes a Boolean into shared state; kind 11 writes false, every other kind
 * true.
 */
package app.medicine.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Click action of the cancel (kind 11) and save (kind 13) buttons of OptionSectionContent: cancel clears the
 * flag held by state, any other kind sets it.
 */
class ActionLambda(
    private val kind: Int,
    private val state: MutableState<Any>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        state.value = kind != 11
    }
}
