// Stand-in for the half-renamed `network.Connection`: OkHttp's RealConnection as the pool cleanup sees it (idle
// time, references to the calls using it, no-new-exchanges flag, socket).
package network

import java.lang.ref.Reference
import java.net.Socket

class Connection(@JvmField val socket: Socket?) {
    @JvmField var idleAtNanos: Long = Long.MAX_VALUE
    @JvmField val allocations: MutableList<Reference<*>> = mutableListOf()
    @JvmField var noNewExchanges: Boolean = false
}
