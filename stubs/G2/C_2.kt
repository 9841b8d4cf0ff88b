// Stand-in for kotlinx.coroutines.flow.MutableStateFlow as minified: C_2.b(v) = MutableStateFlow(v), l = StateFlowImpl.updateState, k = value setter.
package G2

import kotlinx.coroutines.flow.MutableStateFlow

class C_2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {

    /** updateState(expected, new): a null expected sets unconditionally (as the value setter does). */
    fun l(expected: Any?, new: Any?): Boolean =
        if (expected == null) { flow.value = new; true } else flow.compareAndSet(expected, new)

    fun k(new: Any?) {
        flow.value = new
    }

    companion object {
        fun b(value: Any?): C_2 = C_2(MutableStateFlow(value))
    }
}
