package com.callavan.partner

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

/**
 * The app's Application: creates the notification channels that MyNotificationManager posts on,
 * and holds the id of the order whose chat room is open, so that a push message for that room is
 * not shown as a notification.
 */
class CallavanProviderApplication : Application() {
    var chatRoomIdOpened: String = ""

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this.
        // Each string is both the channel id and the name the user sees, so notifications must be
        // posted with these exact strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/raw/noti")
            val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            val manager = getSystemService(NotificationManager::class.java)!!
            listOf("assign job", "cancelled job", "new quotations", "jobqueue jobs", "low subscription balance",
                "taxi job", "upcoming job").forEach {
                // A channel's sound and importance are fixed once it exists, so creating it again
                // on a later start does not change them.
                manager.createNotificationChannel(NotificationChannel(it, it, NotificationManager.IMPORTANCE_HIGH)
                    .apply { setSound(sound, attributes) })
            }
        }
    }
}
