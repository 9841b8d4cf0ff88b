/*
 * Implements a no-argument function type so forms can take it as their success callback. Invoking
 * it writes to the previous back-stack entry's saved state, then runs target.
 */
package callbacks

import app.elder.navigation.ElderNavLambda

/**
 * Runs after a form's job succeeded: kind 2 after a medicine was added, kind 3 after a plan was
 * saved. It hands the success message to the screen below under "message" (that screen shows it and
 * reloads), then goes back through target.
 */
class CompletionCallback(
    private val target: ElderNavLambda,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 2, not only 3, gets the plan message.
        val message = when (kind) {
            2 -> "已添加药品"
            else -> "方案已保存，已为未来 7 天生成提醒"
        }
        // Writing before target() puts the message in place before the screen below resumes; with
        // no previous entry nothing is written, but target still runs.
        target.navController.previousBackStackEntry?.savedStateHandle?.set("message", message)
        target()
    }
}
