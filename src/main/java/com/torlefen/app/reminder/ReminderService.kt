/*
 * Turns a start request carrying a dose id into an alarm. It builds a maximum-priority
 * notification whose tap and full-screen launch open ReminderActivity, promotes the service to the
 * foreground, speaks the reminder aloud and launches one coroutine job per request. The
 * SpeechHelper and the main-thread scope last as long as the service and are released in
 * onDestroy.
 */
package com.torlefen.app.reminder

import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speech.SpeechHelper
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.cancel
import com.torlefen.app.MainActivity
import com.torlefen.app.ui.elder.ReminderActivity

class ReminderService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    private var speaker: SpeechHelper? = null
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        speaker?.shutdown()
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a dose id nothing is shown, and START_NOT_STICKY means the system will not
        // restart the service for this request.
        val doseId = intent?.getStringExtra("dose_id") ?: return START_NOT_STICKY
        val medicine = intent.getStringExtra("medicine") ?: "药品"
        val dose = intent.getStringExtra("dose") ?: ""

        // Full-screen intent for alarm UI
        val alarmIntent = Intent(this, ReminderActivity::class.java).apply {
            putExtra("dose_id", doseId)
            putExtra("medicine", medicine)
            putExtra("dose", dose)
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Using doseId.hashCode() as the request code keeps different doses' PendingIntents apart,
        // while FLAG_UPDATE_CURRENT refreshes the extras when the same dose fires again.
        val pendingIntent = PendingIntent.getActivity(
            this, doseId.hashCode(), alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // "Later" action: opens the main screen
        val snoozeIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, "reminder")

        builder.setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle("该吃药了")
            .setContentText("$medicine · $dose")
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setOngoing(false)
            .setAutoCancel(true)
            // App drawable resource
            .setSmallIcon(2131165277)
            .addAction(0, "我吃了", pendingIntent)
            .addAction(0, "稍后", snoozeIntent)

        val notification = builder.build()
        // From Android 10, the foreground start goes through ForegroundHelper; older versions use
        // the two-argument startForeground with id 2001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundHelper.startForeground(
                this,
                notification
            )
        } else {
            @Suppress("DEPRECATION")
            startForeground(2001, notification)
        }

        // Failures here are ignored
        runCatching {
            // On the pre-Android 10 path this reuses id 2001 from startForeground, so it updates
            // that entry instead of adding a second one.
            NotificationManagerCompat.from(this).notify(2001, notification)
        }

        // TTS announcement
        speaker?.shutdown()
        // The previous request's speaker has just been shut down, so at most one SpeechHelper is
        // held at a time.
        speaker = SpeechHelper(this)
        speaker?.start()
        // For example, medicine "阿司匹林" and dose "1片" give "该吃阿司匹林 了，1片".
        val msg = "该吃$medicine 了，$dose"
        speaker?.speak(msg)

        // Follow-up work for this start request runs in the service scope
        serviceScope.launch(block = ReminderJob(this, startId, null))

        return START_NOT_STICKY
    }

    companion object
}
