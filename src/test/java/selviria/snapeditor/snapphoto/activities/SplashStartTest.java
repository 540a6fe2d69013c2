/*
 * Robolectric tests of app start-up. The launcher activity is found by resolving a MAIN/LAUNCHER
 * intent, and its dot animation and delayed hand-off to the menu are checked. The second test
 * covers leaving and returning during the delay, and recreating the activity. In both cases the
 * menu must start exactly once, and only while the splash is in front.
 */
package selviria.snapeditor.snapphoto.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import selviria.snapeditor.snapphoto.R;

import java.time.Duration;

/**
 * Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

	@Test
	@SuppressWarnings("unchecked")
	public void launcherSplashAnimatesThenOpensMenu() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolving the intent, rather than naming SnapSplashActivity, checks that the manifest
		// really declares a launcher activity.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		Activity splash = Robolectric.buildActivity(
				(Class<Activity>) Class.forName(launcher.activityInfo.name), main).setup().get();

		DotsProgressBar dots = splash.findViewById(R.id.dots_progress);
		// Sampling every 300 ms, the same delay DotsProgressBar uses, records one step per sample.
		// With dotCount 4, the dot climbs to 3, returns to 0 and starts up again.
		int[] positions = new int[8];
		for (int i = 0; i < positions.length; i++) {
			positions[i] = dots.position;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		}
		assertArrayEquals(new int[] { 0, 1, 2, 3, 2, 1, 0, 1 }, positions);

		// Five more seconds must pass the splash delay, after which the menu must be started and
		// the splash finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(SnapMenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingOrRotatingDuringTheDelayOpensTheMenuOnceAndOnlyInFront() {
		ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
		ActivityController<SnapSplashActivity> home = Robolectric.buildActivity(SnapSplashActivity.class).setup();
		// Stopped before the delay ends: for 6 s, nothing may start while the splash is in the
		// background.
		home.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertNull(started.getNextStartedActivity());
		// Once back in front, the menu must start within another 6 s.
		home.restart().start().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(SnapMenuActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());

		// recreate() destroys and rebuilds the activity. Over the next 6 s exactly one menu start
		// may appear, so the old instance must not fire as well.
		Robolectric.buildActivity(SnapSplashActivity.class).setup().recreate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(SnapMenuActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
		assertNull(started.getNextStartedActivity());
	}
}
