// Stand-in for OkHttp's TaskQueue (okhttp3.internal.concurrent), the queue a PoolTask runs on; `cancelAll()` drops its
// scheduled tasks.
package pool

class TaskQueue {
    @JvmField val futureTasks = mutableListOf<PoolTask>()

    /**
     * Drops every scheduled task and touches no running one, unlike OkHttp, whose cancelAll
     * cancels the running task if cancelable and keeps tasks that are not cancelable.
     */
    fun cancelAll() {
        futureTasks.clear()
    }
}
