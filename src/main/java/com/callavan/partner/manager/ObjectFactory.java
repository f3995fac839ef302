/*
 * Keeps one process-wide instance that lazily creates, then reuses, a RestClient, an AppPreference
 * and a NetworkManager. On the first call each getter builds its object with the given context. On
 * later calls it passes the new context to updateContext, so every caller shares one object that
 * follows the latest context.
 */
package com.callavan.partner.manager;

import android.content.Context;

import com.callavan.partner.utils.AppPreference;

/**
 * This class initiates the models common for the application.
 */
public class ObjectFactory {

    private static ObjectFactory instance;
    private NetworkManager networkManager = null;
    private RestClient restClient = null;
    private AppPreference appPreference=null;
    private HomeManager homeManager=null;

    protected ObjectFactory() {

    }

    public static ObjectFactory getInstance() {
        if (instance == null) {
            instance = new ObjectFactory();
        }
        return instance;
    }

    public RestClient getRestClient(Context context) {
        if(restClient == null) {
            restClient = new RestClient(context);
        } else {
            restClient.updateContext(context);
        }
        return restClient;
    }

    public AppPreference getAppPreference(Context context) {
        if(appPreference == null) {
            appPreference = new AppPreference(context);
        } else {
            appPreference.updateContext(context);
        }
        return appPreference;
    }

    public NetworkManager getNetworkManager(Context context) {
        if(networkManager == null) {
            networkManager = new NetworkManager(context);
        } else {
            networkManager.updateContext(context);
        }
        return networkManager;
    }

    /**
     * Returns true only before the first getInstance call, because no code in this class sets
     * instance back to null.
     */
    public static boolean isDestroyed() {
        return instance == null;
    }
}
