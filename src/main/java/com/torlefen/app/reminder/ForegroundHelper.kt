/*
 * Wraps ServiceCompat.startForeground, so every caller promotes the service with the same
 * notification id and foreground type.
 */
package com.torlefen.app.reminder

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/**
 * 提醒服务进入前台（Android 10 起要给出类型）：服务会朗读提醒，所以是媒体播放类型，
 * 与清单里 ReminderService 的 foregroundServiceType 一致；通知 id 与旧版本分支相同。
 */
object ForegroundHelper {
    /**
     * Reusing one id means a later call replaces the notification the service shows rather than
     * adding another.
     */
    fun startForeground(service: Service, notification: Notification) {
        ServiceCompat.startForeground(
            service, 2001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        )
    }
}
