/*
 * Builds and posts system notifications that reopen the app through a given intent.
 * showSmallNotification derives a notification id from the order or chat reference when it
 * converts to a positive number, and otherwise from the current time, then maps the category to a
 * channel and posts a tappable notification. showCustomNotification posts a higher-priority
 * notification on the taxi job channel with an accept action. Both wrap their intents in immutable
 * PendingIntents keyed by the notification id and play the raw noti sound.
 */
package com.callavan.partner.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.callavan.partner.R;
import com.callavan.partner.utils.ViewUtilsKt;

import java.util.Date;

public class MyNotificationManager {

    public static final int ID_BIG_NOTIFICATION = 234;
    public static final int ID_SMALL_NOTIFICATION = 235;
    public static final String ANDROID_CHANNEL_ID = "serville.com.joboyuae.ANDROID";
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Offsets that separate reference-based ids by kind, so order reference 15 gets id 2314447
     * while chat reference 15 gets 3424368.
     */
    public static final int ORDER_NOTI_CONST = 2314432;
    public static final int CHAT_NOTI_CONST = 3424353;

    private Context mCtx;

    public MyNotificationManager(Context mCtx) {
        this.mCtx = mCtx;
    }

    //the method will show a small notification
    //parameters are title for message title, message for message text, and an intent that will open
    //when you will tap on the notification
    public void showSmallNotification(String title, String message, String category_ID, String order_ID, Intent intent) {
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // combined with it replaces any existing task so the tapped intent starts a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Seconds since the epoch, so two posts in the same second share an id and the later
        // replaces the earlier.
        int id = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);
        String chatRef = order_ID;
        if (ViewUtilsKt.isValidString(chatRef)) {
            int chatRefNo = ViewUtilsKt.toIntOrZero(order_ID);
            if (chatRefNo > 0) {
                int offset;
                if (category_ID.equals("8"))
                    offset = CHAT_NOTI_CONST;
                else
                    offset = ORDER_NOTI_CONST;
                // Reference-based ids stay constant per order or chat, so a later push for the
                // same reference updates the existing notification instead of adding another.
                id = (offset + chatRefNo) % Integer.MAX_VALUE;
            }
        }

        // Each notification's own id is its request code, so it keeps its own extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mCtx, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Points at the raw resource named noti in this package; on Android 8 and later the
        // channel's own sound settings govern instead.
        Uri notificationSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mCtx.getPackageName() + "/raw/noti");
        // Category 8 and any unlisted category, such as 4, keep the default upcoming job channel;
        // on Android 8 and later each channel id must match a registered channel for the
        // notification to appear.
        String channelId = "upcoming job";
        switch (category_ID) {
            case "1":
                channelId = "assign job";
                break;
            case "2":
                channelId = "cancelled job";
                break;
            case "3":
                channelId = "new quotations";
                break;
            case "5":
                channelId = "jobqueue jobs";
                break;
            case "6":
                channelId = "low subscription balance";
                break;
            case "7":
                channelId = "taxi job";
                break;

            case "8":
                break;
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mCtx, channelId)
                .setSmallIcon(R.mipmap.jb_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(resultPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted and no error is raised.
        if (notificationManager != null)
            notificationManager.notify(id, mBuilder.build());
    }

    public void showCustomNotification(String title, String message, Intent intent, Intent acceptIntent, Intent rejectIntent) {
        // The id is time-based only, so job notifications never reuse a reference and each new
        // second yields a separate notification.
        int id = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mCtx, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The extra holds the same id passed to notify, so the launched screen can identify this
        // notification.
        acceptIntent.putExtra("NOTIFICATION_ID", id);
        // Shares this notification's request code with the content intent; the "jobaccept"
        // action keeps the two distinct.
        PendingIntent acceptPendingIntent = PendingIntent.getActivity(mCtx, id, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        rejectIntent.putExtra("NOTIFICATION_ID", id);
        PendingIntent.getActivity(mCtx, id, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri notificationSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mCtx.getPackageName() + "/raw/noti");
        String channelID = "taxi job";
        // PRIORITY_MAX applies before Android 8; from then on the taxi job channel's importance
        // decides how the notification is shown.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mCtx, channelID)
                .setSmallIcon(R.mipmap.jb_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(message)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(resultPendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .addAction(0, mCtx.getString(R.string.accept), acceptPendingIntent);

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);


        if (notificationManager != null)
            notificationManager.notify(id, mBuilder.build());
    }

}
