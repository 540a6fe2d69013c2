/*
 * Crop screen: loads the image from the starting intent's URI into a free-aspect crop view, then
 * hands either the cropped or the full bitmap to SnapEditActivity through
 * SharedData.currentBitmap. An interstitial ad is requested on creation and shown, if loaded,
 * whenever the screen is left through onBackPressed. The screen stays fullscreen and awake until
 * it is destroyed.
 */
package selviria.snapeditor.snapphoto.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import selviria.snapeditor.snapphoto.R;
import selviria.snapeditor.snapphoto.common.SharedData;
import selviria.snapeditor.snapphoto.helpers.CropImageLoader;

public class SnapMyCropActivity extends Activity implements View.OnClickListener {

	ImageButton cropBackButton;
	ImageButton cropNextButton;
	ImageButton cropSkipButton;
	CropImageView cropImageView;
	int screenWidth;
	int screenHeight;
	CropImageLoader imageLoader;

	private InterstitialAd interstitialAd;
	
	Boolean adShowing = false;

	private void initViews() {
		cropBackButton = (ImageButton) findViewById(R.id.btnback);
		cropNextButton = (ImageButton) findViewById(R.id.btn_next);
		cropSkipButton = (ImageButton) findViewById(R.id.btn_skip);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		cropImageView.setFixedAspectRatio(false);
		// Loader whose static bitmap field is what the crop view shows and what Skip passes on.
		imageLoader = new CropImageLoader(this);
	}

	/**
	 * Any failure here, including an ad that was never created, is ignored so that finish always
	 * runs.
	 */
	public void onBackPressed() {
		try {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} catch (Exception e) {
		}
		finish();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnback:
			onBackPressed();
			break;
		case R.id.btn_skip:
			// Skip passes on the whole loaded image, not the crop.
			SharedData.currentBitmap = CropImageLoader.bitmap;
			finish();
			// The shared bitmap is set before the edit screen is started; the onBackPressed call
			// after it only adds the ad and a repeated finish.
			startActivity(new Intent(SnapMyCropActivity.this, SnapEditActivity.class));
			onBackPressed();
			break;
		case R.id.btn_next:
			SharedData.currentBitmap = cropImageView.getCroppedImage();
			startActivity(new Intent(SnapMyCropActivity.this, SnapEditActivity.class));
			onBackPressed();
			break;
		default:
			break;
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_crop);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		initViews();
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
		try{
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.snap_full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}catch(Exception e){
			
		}
		
		Intent callIntent = getIntent();
		if (callIntent != null) {
			// Without a data URI nothing is loaded, and the crop view shows whatever
			// CropImageLoader.bitmap already holds.
			if (callIntent.getData() != null) {
				Uri imageUri = callIntent.getData();
				imageLoader.loadImage(imageUri, this);
			}
		}
		cropImageView.setImageBitmap(CropImageLoader.bitmap);
		
		cropBackButton.setOnClickListener(this);
		cropNextButton.setOnClickListener(this);
		cropSkipButton.setOnClickListener(this);

	}

	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}

}
