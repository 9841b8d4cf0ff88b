// Stand-in for kotlinx.coroutines.flow.asStateFlow (the read-only ReadonlyStateFlow view).
package G2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

fun x_2(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()
