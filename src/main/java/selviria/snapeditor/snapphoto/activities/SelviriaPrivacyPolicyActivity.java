/*
 * Loads the privacy_url string into a WebView under a progress dialog when ConnectivityChecker
 * reports the device online. Offline, it only shows a short toast and loads nothing. The back
 * button gets its listener first, in both cases.
 */
package selviria.snapeditor.snapphoto.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import selviria.snapeditor.snapphoto.R;

/**
 * Shows the privacy policy page when the device is online.
 */
public class SelviriaPrivacyPolicyActivity extends Activity {
	/**
	 * Stays null when the device is offline, since only the online branch creates the dialog.
	 */
	ProgressDialog progressDialog;
	WebView webView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
		findViewById(R.id.btn_back_privacy).setOnClickListener(new PrivacyPolicyBackListener(this));
		webView = (WebView) findViewById(R.id.webview_privacy);
		webView.setWebViewClient(new PrivacyWebViewClient(this, this));
		if (ConnectivityChecker.getInstance(this).isOnline(this)) {
			// Shown before loading, since PrivacyWebViewClient dismisses it when the page finishes.
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Please Wait...");
			progressDialog.show();
			webView.loadUrl(getString(R.string.privacy_url));
		} else {
			Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
		}
	}
}
