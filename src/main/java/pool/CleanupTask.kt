/*
 * Runs one scheduled pool job chosen by kind: a callback, an idle-connection sweep of a connection
 * pool, or an HTTP/2 ping. nextDelay is the entry point and returns the nanoseconds until the next
 * run, where 0 means run again at once and -1 means never again. The sweep reads each connection's
 * shared state under that connection's own lock.
 */
package pool

import network.Connection
import network.ConnectionPool
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.Http2Connection
import java.io.IOException

class CleanupTask(
    name: String,
    @JvmField val target: Any,
    /** 0 runs a callback, 1 cleans up a connection pool, anything else pings an HTTP/2 connection. */
    @JvmField val kind: Int
) : PoolTask(name, true) {

    constructor(pool: ConnectionPool, name: String) : this(name, pool, 1)

    override fun nextDelay(): Long {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                -1L
            }
            1 -> pool(target as ConnectionPool)
            else -> http2(target as Http2Connection)
        }
    }

    private fun pool(pool: ConnectionPool): Long {
        val now = System.nanoTime()
        var connectionsToClose: Connection? = null
            // The eviction candidate is the connection that has been idle the longest; MIN_VALUE
            // lets the first idle connection win.
            var nextEvictionDelayNs = Long.MIN_VALUE
            var idleConnectionCount = 0
            var inUseConnectionCount = 0
            for (connection in pool.connections) {
                synchronized(connection) {
                    // A connection counts as in use if it still has allocations after pruning.
                    if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                        inUseConnectionCount++
                    } else {
                        idleConnectionCount++
                        val idleDurationNs = now - connection.idleAtNanos
                        if(idleDurationNs > nextEvictionDelayNs) {
                            connectionsToClose = connection
                            nextEvictionDelayNs = idleDurationNs
                        }
                    }
                }
            }
            val keepAliveDurationNs = pool.keepAliveDurationNs
            // Nothing is evicted while the longest idle time is under the keep-alive and the idle
            // count is within the limit; e.g. a keep-alive of 5 min and 2 min idle gives a 3 min
            // wait.
            if(nextEvictionDelayNs < keepAliveDurationNs && idleConnectionCount <= pool.maxIdleConnections) {
                when {
                    idleConnectionCount > 0 -> return keepAliveDurationNs - nextEvictionDelayNs
                    inUseConnectionCount > 0 -> return keepAliveDurationNs
                    else -> return -1L
                }
            }

            val connection = connectionsToClose!!
            synchronized(connection) {
                if(connection.allocations.isNotEmpty()) {
                    return 0L
                }
                // Under the lock, a connection that has been reused or whose idle time has changed
                // since the scan is left open, and 0 triggers a rescan.
                if(connection.idleAtNanos + nextEvictionDelayNs != now) {
                    return 0L
                }
                connection.noNewExchanges = true
                pool.connections.remove(connection)
            }
            connection.socket!!.closeQuietly()
            // With no connections left, all remaining cleanup-queue tasks are cancelled.
            if(pool.connections.isEmpty()) pool.cleanupQueue.cancelAll()
            return 0L
    }

    private fun http2(connection: Http2Connection): Long {
        try {
            // The ping is sent once; on IOException the connection is closed, and either way the
            // task does not repeat.
            connection.writer.ping(2, 0, false)
        } catch (e: IOException) {
            connection.close(2, 2, e)
        }
        return -1L
    }

}
