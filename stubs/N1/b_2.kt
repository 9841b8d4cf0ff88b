// Stand-in for the minified `N1.b_2`: WorkManager's TaskExecutor; `a(runnable)` = executeOnTaskThread.
package N1

import androidx.work.impl.utils.taskexecutor.TaskExecutor

class b_2(private val executor: TaskExecutor) {
    fun a(runnable: Runnable) = executor.executeOnTaskThread(runnable)
}
