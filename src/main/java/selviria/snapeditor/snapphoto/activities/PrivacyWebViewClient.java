package selviria.snapeditor.snapphoto.activities;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {

	final SelviriaPrivacyPolicyActivity activity;
	private final Activity hostActivity;

	PrivacyWebViewClient(SelviriaPrivacyPolicyActivity errowsprivacypolicyactivity, Activity dialog) {
		super();
		activity = errowsprivacypolicyactivity;
		hostActivity = dialog;

	}

	public void onPageFinished(WebView webview, String s) {
		// activity.progressDialog must be set before the first page finishes loading.
		activity.progressDialog.dismiss();
		super.onPageFinished(webview, s);
	}

	public void onReceivedError(WebView webview, int i, String s, String s1) {
		// Shows the WebView's error description as a short toast.
		Toast.makeText(hostActivity, s, Toast.LENGTH_SHORT).show();
	}
}
