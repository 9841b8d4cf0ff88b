// Stand-in for a compose-internal state holder whose `state` is the float state it writes into.
package state

import androidx.compose.runtime.MutableFloatState

class FloatStateHolder(@JvmField val state: MutableFloatState)
