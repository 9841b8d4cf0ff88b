// Stand-in for the half-renamed `network.ConnectionPool`: OkHttp's RealConnectionPool (its members are private):
// the connections, the idle limits, the cleanup queue and the pruning of leaked call references.
package network

import pool.TaskQueue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class ConnectionPool(@JvmField val maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) {
    @JvmField val keepAliveDurationNs: Long = timeUnit.toNanos(keepAliveDuration)
    @JvmField val connections = ConcurrentLinkedQueue<Connection>()
    @JvmField val cleanupQueue = TaskQueue()

    /**
     * Drops the references of calls that were garbage-collected without being closed and returns how many
     * calls still use [connection]; a connection left without calls counts as idle since keep-alive ago.
     */
    fun pruneAndGetAllocationCount(connection: Connection, now: Long): Int {
        val references = connection.allocations
        var i = 0
        while (i < references.size) {
            if (references[i].get() != null) {
                i++
                continue
            }
            // Removes a collected call reference silently, unlike OkHttp's RealConnectionPool,
            // which also logs a warning that the connection was leaked.
            references.removeAt(i)
            connection.noNewExchanges = true
            if (references.isEmpty()) {
                connection.idleAtNanos = now - keepAliveDurationNs
                return 0
            }
        }
        return references.size
    }
}
