/*
 * Reports whether the device has a usable network connection, through one shared instance that is
 * created when the class loads.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

	private static ConnectivityChecker instance = new ConnectivityChecker();
	/**
	 * Overwritten by each getInstance call; isOnline works from the context passed to it instead.
	 */
	static Context appContext;
	ConnectivityManager connectivityManager;
	boolean connected = false;

	public static ConnectivityChecker getInstance(Context ctx) {
		appContext = ctx;
		return instance;
	}

	/**
	 * True only when an active network exists, is available and is connected; if the lookup
	 * throws, the result of the previous call is returned, which is false before any success.
	 */
	public boolean isOnline(Context ctx) {
		try {
			connectivityManager = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
			
			connected = netInfo != null && netInfo.isAvailable()
					&& netInfo.isConnected();
			return connected;

		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("connectivity", e.toString());
		}
		return connected;
	}
}
