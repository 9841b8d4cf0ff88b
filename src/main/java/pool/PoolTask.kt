package pool

abstract class PoolTask(
    @JvmField val name: String,
    @JvmField val daemon: Boolean
) {

    @JvmField
    var queue: TaskQueue? = null

    @JvmField
    var nextRunNanos: Long = -1L

    /**
     * Returns the delay until the task's next execution, in nanoseconds, or -1 if this task should
     * never run again.
     */
    abstract fun nextDelay(): Long

    /**
     * Final so every task prints as its name alone.
     */
    final override fun toString(): String {
        return name
    }
}
