/*
 * Reports whether a service whose class name matches the given string appears in the list of
 * running services that ActivityManager returns.
 */
package com.callavan.partner.locationtracking;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceTools {

	private static String LOG_TAG = ServiceTools.class.getCanonicalName();

	public static boolean isServiceRunning(Context ctx, String serviceName) {
		ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			// The match is exact, so the caller must pass the fully qualified class name.
			if (service.service.getClassName().equals(serviceName)) {
				return true;
			}
		}
		return false;
	}
}
