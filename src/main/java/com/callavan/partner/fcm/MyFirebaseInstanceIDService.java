/*
 * Adds nothing to the messaging service; onCreate only defers to the parent.
 */
package com.callavan.partner.fcm;

public class MyFirebaseInstanceIDService extends MyFirebaseMessagingService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
