/*
 * Opens the menu, then shows the splash's interstitial ad if it has loaded, ignoring any ad
 * failure, and finishes the splash.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Intent;

class SplashTimeoutTask implements Runnable {
	final SnapSplashActivity activity;

	SplashTimeoutTask(SnapSplashActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Intent intent = new Intent(activity, SnapMenuActivity.class);
		activity.startActivity(intent);
		try{
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			}
		}catch(Exception e)
		{
		}
		activity.finish();
	}
}
