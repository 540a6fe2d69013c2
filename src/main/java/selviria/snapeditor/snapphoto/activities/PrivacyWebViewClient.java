/*
 * Dismisses the privacy policy screen's loading dialog once a page finishes, and shows each load
 * error's description as a short toast on the host activity.
 */
package selviria.snapeditor.snapphoto.activities;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {

	final SelviriaPrivacyPolicyActivity activity;
	private final Activity hostActivity;

	PrivacyWebViewClient(SelviriaPrivacyPolicyActivity activity, Activity hostActivity) {
		this.activity = activity;
		this.hostActivity = hostActivity;

	}

	public void onPageFinished(WebView view, String url) {
		// Needs the activity's progressDialog to exist before the first page finishes loading.
		activity.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}

	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(hostActivity, description, Toast.LENGTH_SHORT).show();
	}
}
