/*
 * Splash screen that opens the menu after 5 seconds through SplashTimeoutTask, which also shows
 * the interstitial ad requested here if it has loaded. Leaving the screen cancels the pending
 * start, coming back restarts the full wait, and back ends the process.
 */
package selviria.snapeditor.snapphoto.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.custom.BaseActivity;

public class SnapSplashActivity extends BaseActivity {
	/**
	 * Milliseconds before the menu opens; after a restart the full delay is waited again, not the
	 * remainder.
	 */
	private static int splashDelay = 5000;
	Handler handler;
	Runnable delayedStart;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		try{
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.snap_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}catch(Exception e){
			
		}
	
		handler = new Handler();
		delayedStart = new SplashTimeoutTask(SnapSplashActivity.this);
		handler.postDelayed(delayedStart, splashDelay);
		
	}
	/**
	 * Read by SplashTimeoutTask; stays null if ad setup threw.
	 */
	InterstitialAd interstitialAd;
	
	protected void onStop() {
		// The menu is not opened while the splash is out of sight or being recreated.
		handler.removeCallbacks(delayedStart);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}
	protected void onRestart() {
		super.onRestart();
		// Reposts the same runnable that onStop removed, so only one start is ever pending.
		handler.postDelayed(delayedStart, splashDelay);
	}
	public void onBackPressed() {
		try{
			handler.removeCallbacks(delayedStart);
		}catch(Exception e){
			
		}
		finish();
		// Ends the whole process after finishing, not only this screen.
		System.exit(0);
	}
	
	protected void onDestroy() {
		System.gc();
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}

}
