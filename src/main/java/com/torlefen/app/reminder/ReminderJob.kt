/*
 * A suspend function object run once per service start. It waits, detaches the notification from
 * the foreground state, then asks the service to stop for its own startId.
 */
package com.torlefen.app.reminder

import androidx.core.app.ServiceCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * 一次提醒的后续：给语音留出念完的时间，然后退出前台、结束这次启动。通知留在通知栏，
 * 直到长辈点开或划掉。continuation 是编译后挂起 lambda 的完成槽，这里总是 null。
 */
class ReminderJob(
    private val service: ReminderService,
    private val startId: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * If the coroutine is cancelled during the delay, neither later step runs and the service
     * stays in the foreground.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SPEAK_WINDOW_MS)
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
        // Stops only if no later start request came in meanwhile.
        service.stopSelf(startId)
    }

    private companion object {
        /** Long enough for the prompt to be spoken. */
        const val SPEAK_WINDOW_MS = 60_000L
    }
}
