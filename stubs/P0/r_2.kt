// Stand-in for the minified `P0.r_2`: NotificationManagerCompat.from(context) with `a` = notify under the service's id 2001.
package P0

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class r_2(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    /** Throws without the POST_NOTIFICATIONS permission; the caller swallows failures. */
    @SuppressLint("MissingPermission")
    fun a(notification: Notification) = manager.notify(2001, notification)
}
