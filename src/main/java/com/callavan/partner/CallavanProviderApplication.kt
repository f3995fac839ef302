package com.callavan.partner

import android.app.Application

/**
 * The app's Application: holds the id of the order whose chat room is open, so that a push message
 * for that room is not shown as a notification.
 */
class CallavanProviderApplication : Application() {
    var chatRoomIdOpened: String = ""
}
