/*
 * Main menu that routes to three screens. Start opens the system image picker, and a successful
 * pick forwards the picked URI to the crop screen. My Images opens the gallery, and the privacy
 * button goes through its own listener. In onCreate an interstitial ad starts loading and a Timer
 * schedules one MenuTimerTask, built with the Handler and a MenuStartTask; onDestroy cancels that
 * Timer.
 */
package selviria.snapeditor.snapphoto.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.custom.BaseActivity;

import java.util.Timer;

/**
 * Main menu: pick a photo to edit, open the saved images or the privacy policy.
 */
public class SnapMenuActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request code for the picker. onActivityResult requires it to match, together with RESULT_OK
	 * and non-null data.
	 */
	static final int PICK_IMAGE = 1;
	InterstitialAd interstitialAd;
	Handler handler;
	Timer timer;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_menu);
		findViewById(R.id.btn_start).setOnClickListener(this);
		findViewById(R.id.btn_my_images).setOnClickListener(this);
		findViewById(R.id.btn_privacy).setOnClickListener(new PrivacyPolicyMenuListener(this));
		try{
			// Any exception while creating or loading the ad is caught and ignored, so the menu
			// works without ads. interstitialAd can then be null, and the catch in onTimerTick
			// covers that case.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.snap_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}catch(Exception e){

		}
		handler = new Handler();
		// Timer tasks run on the Timer's own background thread, not the main thread. The Handler
		// created here on the main thread is passed in alongside the task.
		timer = new Timer();
		// The ad loads during these 5 s; onTimerTick shows it if it is ready by then.
		timer.schedule(new MenuTimerTask(this, handler, new MenuStartTask(this)), 5000L);
	}

	public void onTimerTick() {
		try {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_start:
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
			break;
		case R.id.btn_my_images:
			startActivity(new Intent(this, Snap_Images_ShowActivity.class));
			break;
		default:
			break;
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The crop screen reads the picked image from its intent's data.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			Intent intent = new Intent(this, SnapMyCropActivity.class);
			intent.setData(data.getData());
			startActivity(intent);
		}
	}

	protected void onDestroy() {
		// Timer.cancel discards the 5 s task if it has not run yet, so it cannot fire after the
		// menu is destroyed.
		timer.cancel();
		super.onDestroy();
	}
}
