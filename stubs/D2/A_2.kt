// Stand-in for the minified kotlinx.coroutines facade `D2.A_2`: `a` = CoroutineScope(context), `p` = CoroutineScope.launch with its defaults mask.
package D2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object A_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** `start` is the unboxed CoroutineStart ordinal; `mask` 1 = context defaulted, 2 = start defaulted. */
    fun p(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block,
    )
}
