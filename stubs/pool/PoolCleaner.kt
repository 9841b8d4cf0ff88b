// Stand-in for the half-renamed `pool.PoolCleaner`: OkHttp's TaskQueue, the queue a PoolTask runs on; `cancel()`
// drops its scheduled tasks.
package pool

class PoolCleaner {
    @JvmField val futureTasks = mutableListOf<PoolTask>()

    fun cancel() {
        futureTasks.clear()
    }
}
