/*
 * The mode is read on every click, and the callback takes Any so that Int minutes and the
 * SnoozeMinutes constant share one type.
 */
package app.reminder

/** 共用的点击回调：mode 0 传 10 分钟，1 传 30 分钟，其余传 [SnoozeMinutes.ONE_HOUR]。 */
class DelayOptionLambda(
    val mode: Int,
    private val callback: (Any) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> callback(10)
            1 -> callback(30)
            else -> callback(SnoozeMinutes.ONE_HOUR)
        }
    }
}
