/*
 * Listens for the system boot broadcast and, only for that action, asks OutboxWorker to schedule
 * itself again; a null or different intent is ignored.
 */
package com.torlefen.app.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torlefen.app.work.OutboxWorker

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            // Re-schedule the outbox worker after reboot
            OutboxWorker.schedule(context)
        }
    }
}
