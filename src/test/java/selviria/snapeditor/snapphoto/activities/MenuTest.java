/*
 * Robolectric tests of the menu's navigation and of the privacy screen. A picked photo must reach
 * the crop screen as the intent's data, a cancelled pick must start nothing, and the other two
 * buttons must open the gallery and the policy page. The policy must load only when a network is
 * reported, and its dialog must close once the WebView client reports the page finished.
 */
package selviria.snapeditor.snapphoto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import selviria.snapeditor.snapphoto.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void buttonsOpenTheirScreensAndAPickedPhotoOpensCrop() {
		SnapMenuActivity menu = Robolectric.buildActivity(SnapMenuActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(menu);

		menu.findViewById(R.id.btn_start).performClick();
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Any content URI works here; it only has to come back unchanged as the crop intent's
		// data.
		Uri photo = Uri.parse("content://media/external/images/media/7");
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		Intent crop = shadow.getNextStartedActivity();
		assertEquals(SnapMyCropActivity.class.getName(), crop.getComponent().getClassName());
		assertEquals(photo, crop.getData());

		menu.findViewById(R.id.btn_start).performClick();
		// A cancelled result must be ignored even though it carries data, so nothing new is
		// queued.
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED,
				new Intent().setData(photo));
		assertNull(shadow.getNextStartedActivity());

		menu.findViewById(R.id.btn_my_images).performClick();
		assertEquals(Snap_Images_ShowActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		// The privacy button uses its own listener, not the menu's onClick, yet must still start
		// the policy screen.
		menu.findViewById(R.id.btn_privacy).performClick();
		assertEquals(SelviriaPrivacyPolicyActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void privacyPolicyLoadsOnlineAndDismissesDialogWhenDone() {
		SelviriaPrivacyPolicyActivity policy = Robolectric.buildActivity(
				SelviriaPrivacyPolicyActivity.class).setup().get();
		WebView webView = policy.findViewById(R.id.webview_privacy);
		String url = policy.getString(R.string.privacy_url);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		// Taken before onPageFinished, the latest dialog is the progress dialog shown while
		// loading.
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Calls the registered client directly, as the WebView would once loading ends.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void privacyPolicyOfflineLoadsNothingAndSaysSo() {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
				.getSystemService(ConnectivityManager.class);
		// With no active network set before the activity is built, onCreate must take the offline
		// branch.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SelviriaPrivacyPolicyActivity policy = Robolectric.buildActivity(
				SelviriaPrivacyPolicyActivity.class).setup().get();
		WebView webView = policy.findViewById(R.id.webview_privacy);
		// No URL may be loaded, and the toast text must match onCreate's message exactly.
		assertNull(shadowOf(webView).getLastLoadedUrl());
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
	}
}
