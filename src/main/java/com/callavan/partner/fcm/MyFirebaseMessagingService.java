/*
 * Turns Firebase Cloud Messaging data messages into local notifications and hands each new
 * registration token to the app preference. sendPushNotification reads the payload fields, builds
 * intents that reopen SplashActivity with those fields as extras, and picks a path by category id:
 * 7 broadcasts locally and posts a notification with an accept action, 8 posts a chat notification
 * unless that chat is open, and others post a plain notification. Each path first asks
 * UserRepository whether the category may be shown.
 */
package com.callavan.partner.fcm;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.callavan.partner.CallavanProviderApplication;
import com.callavan.partner.activity.SplashActivity;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.repository.UserRepository;
import com.callavan.partner.utils.Constants;
import com.callavan.partner.utils.ViewUtilsKt;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map, such as notification-only payloads, are ignored here;
        // any exception while building the notification is logged instead of propagating.
        if (remoteMessage.getData().size() > 0) {
            try {
                sendPushNotification(remoteMessage.getData());
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Stores each new token through the app preference.
        ObjectFactory.getInstance().getAppPreference(this).setFirebaseToken(token);
    }

    private void sendPushNotification(Map<String, String> json) {
        try {
            // getOrDefault gives "" for absent keys, so the later equals and trim calls get a
            // non-null value unless the payload maps a key to null.
            String title = json.getOrDefault("title", "");
            String message = json.getOrDefault("body", "");
            String imageURL = json.getOrDefault("image", "");
            String categoryID = json.getOrDefault("category_id", "");
            String subcategoryID = json.getOrDefault("subcategory_id", "");
            String returnID = json.getOrDefault("return", "");
            MyNotificationManager mNotificationManager = new MyNotificationManager(getApplicationContext());
            // mIntent has no action while the accept and reject copies carry distinct actions, so
            // the three stay separate intents even when their PendingIntents share a request code.
            Intent mIntent = new Intent(this, SplashActivity.class);
            mIntent.putExtra("push category id", categoryID);
            mIntent.putExtra("push subcategory id", subcategoryID);
            mIntent.putExtra("push return id", returnID);

            Intent acceptIntent = new Intent(this, SplashActivity.class);
            acceptIntent.setAction("jobaccept");
            acceptIntent.putExtra("push category id", categoryID);
            acceptIntent.putExtra("push subcategory id", subcategoryID);
            acceptIntent.putExtra("push return id", returnID);
            // The action numbers tell SplashActivity which button led it there.
            acceptIntent.putExtra("push actn no", Constants.ACTION_MOBILITY_ACCEPT);
            Intent rejectIntent = new Intent(this, SplashActivity.class);
            rejectIntent.setAction("jobreject");
            rejectIntent.putExtra("push category id", categoryID);
            rejectIntent.putExtra("push subcategory id", subcategoryID);
            rejectIntent.putExtra("push return id", returnID);
            rejectIntent.putExtra("push actn no", Constants.ACTION_MOBILITY_REJECT);

            if (categoryID.equals("7")) {
                //new job pushNotification
                if (new UserRepository().isShowPushNotification(MyFirebaseMessagingService.this, categoryID)) {
                    // The local broadcast reaches only receivers registered in this process for
                    // the app.callavan.jobqueue action, and it goes out before the notification is
                    // posted.
                    Intent pushNotification = new Intent("app.callavan.jobqueue");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    mNotificationManager.showCustomNotification(title, message, mIntent, acceptIntent, rejectIntent);
                }

            } else if (categoryID.equals("8")) {
                //Chat PushNotification
                if (new UserRepository().isShowPushNotification(MyFirebaseMessagingService.this, categoryID)) {
                    try {
                        // A failing cast or lookup lands in the catch below, which still shows the
                        // notification.
                        CallavanProviderApplication app = (CallavanProviderApplication) getApplication();
                        String chatRoomId = app.getChatRoomIdOpened();
                        // skip the notification while the same chat room is open
                        if (ViewUtilsKt.isValidString(chatRoomId)) {
                            // Both ids are trimmed, so an open room "42 " still suppresses a push
                            // whose return id is "42".
                            if (!chatRoomId.trim().equals(returnID.trim()))
                                mNotificationManager.showSmallNotification(title, message, categoryID, returnID, mIntent);
                        } else
                            mNotificationManager.showSmallNotification(title, message, categoryID, returnID, mIntent);
                    } catch (Exception e) {
                        mNotificationManager.showSmallNotification(title, message, categoryID, returnID, mIntent);
                    }
                }
            } else {
                if (imageURL.equals("")) {
                    if (new UserRepository().isShowPushNotification(MyFirebaseMessagingService.this, categoryID)) {
                        mNotificationManager.showSmallNotification(title, message, categoryID, returnID, mIntent);
                    }
                } else {
                    if (new UserRepository().isShowPushNotification(MyFirebaseMessagingService.this, categoryID)) {
                        mNotificationManager.showSmallNotification(title, message, categoryID, returnID, mIntent);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the payload or building intents is logged with its
            // message, and nothing further is shown for that message.
            Log.e(TAG, "Json Exception: " + e.getMessage());
        }
    }
}
