/*
 * Provides the lazily built service container to activities and supplies WorkManager with a
 * default configuration when it asks. The notification channel is created in onCreate, so it
 * exists before any component posts to it. Creating a channel with an existing id again does not
 * add a second one.
 */
package com.torlefen.app

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import app.dose.sync.ServiceLocator

/**
 * The application: holds the app container and creates the "reminder" notification channel.
 * WorkManager is initialised on demand from [workManagerConfiguration].
 */
class TorlefenApp : Application(), Configuration.Provider {

    /** Built on first use, so the backend address setting can be written before that. */
    val container: ServiceLocator by lazy { ServiceLocator(this) }

    /**
     * A new default Configuration is built on every read; it sets no custom worker factory or
     * other options.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // 服药提醒通知渠道，ReminderService 的闹钟通知使用它。
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("reminder", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName("服药提醒")
                .build()
        )
    }
}
