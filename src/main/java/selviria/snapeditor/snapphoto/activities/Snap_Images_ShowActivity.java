/*
 * Gallery of files saved by the app: a folder named after the app under external storage is listed
 * by LoadImagesTask off the main thread and shown in a grid. The Universal Image Loader singleton
 * is configured on each creation, with LIFO task order, MD5-named disk cache files and one cached
 * size per image in memory. A banner ad is requested, and any failure there is ignored.
 */
package selviria.snapeditor.snapphoto.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import selviria.snapeditor.snapphoto.R;

import java.io.File;
import java.util.ArrayList;

public class Snap_Images_ShowActivity extends Activity {
	ImageButton backButton;
	DisplayImageOptions displayOptions;
	/**
	 * Shared by every loadImagePaths call, which appends to it and returns this same list.
	 */
	ArrayList imagePaths = new ArrayList();
	File[] files;

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Every entry of the folder, subfolders included, is added, and the folder is created first if
	 * missing. Any exception empties the whole list, earlier entries included, so callers get an
	 * empty list rather than an error.
	 */
	public ArrayList loadImagePaths() {
		try {
			File f = new File(Environment.getExternalStorageDirectory(),
					getResources().getString(R.string.app_name));
			if (!f.exists()) {
				f.mkdirs();
			}
			if (f.isDirectory()) {
				files = f.listFiles();
				for (int i = 0; i < files.length; i++) {
					imagePaths.add(files[i].getAbsolutePath());
				}
			}
		} catch (Exception e) {
			imagePaths.clear();
		}
		return imagePaths;
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Snap_Images_ShowActivity.initImageLoader(getApplicationContext());
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(0)
				.showImageForEmptyUri(Color.GREEN)
				.showImageOnFail(Color.BLACK)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		setContentView(R.layout.activity_save__images__show);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		} catch (Exception e) {

		}
		backButton = (ImageButton) findViewById(R.id.btn_back_image);
		backButton.setOnClickListener(new ImagesBackListener(this));
		// From Honeycomb on, plain execute runs tasks one at a time on a shared serial executor,
		// so the thread pool is named to let this load run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new LoadImagesTask(this).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[] { "load" });
		} else {
			new LoadImagesTask(this).execute(new String[] { "load" });
		}

	}

}
