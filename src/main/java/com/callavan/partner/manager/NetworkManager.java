package com.callavan.partner.manager;

import android.content.Context;

/**
 * Holds the application context for network work, kept by ObjectFactory like RestClient.
 */
public class NetworkManager {

    private Context context;

    public NetworkManager(Context context) {
        updateContext(context);
    }

    /**
     * A null context leaves the one already held. Only the application context is kept, so no
     * Activity is held through this object.
     */
    public void updateContext(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
