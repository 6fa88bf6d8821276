/*
 * Robolectric tests for the apps screen: its intro and label texts, the store links of four
 * buttons, the notice of the fifth, the back button, and the press animation. The static helpers
 * are shared with KovanSherzadActivityTest.
 */
package com.fenlatec.badeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ApkMaActivityTest {

	private ApkMaActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ApkMaActivity.class).setup().get();
	}

	/**
	 * Reads the named private SoundPool field by reflection and reports whether the click sound
	 * resource was ever played on it. The field name must match the activity's field exactly, or
	 * getDeclaredField throws.
	 */
	static boolean clicked(Object activity, String poolField) throws Exception {
		java.lang.reflect.Field field = activity.getClass().getDeclaredField(poolField);
		field.setAccessible(true);
		return shadowOf((SoundPool) field.get(activity)).wasResourcePlayed(R.raw.click);
	}

	/**
	 * Sends one touch event at (1, 1), then advances the main looper by 300 ms so that any
	 * animation it starts has finished before the caller asserts.
	 */
	static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	@Test
	public void opensWithIntroAndFiveWordedButtons() {
		TextView intro = activity.findViewById(R.id.pesh_gotn);
		// Only the opening of the intro text is compared. A typeface must also be set.
		assertTrue(intro.getText().toString().startsWith("\n\u0627\u0644\u0633\u0644\u0627\u0645"));
		assertNotNull(intro.getTypeface());
		int[] words = {R.id.nav_01, R.id.nav_02, R.id.nav_03, R.id.nav_04, R.id.nav_05};
		for (int id : words) {
			assertFalse(((TextView) activity.findViewById(id)).getText().toString().isEmpty());
		}
	}

	@Test
	public void storeButtonsOpenTheirOwnPages() throws Exception {
		int[] buttons = {R.id.apk_01, R.id.apk_02, R.id.apk_03, R.id.apk_04};
		// Package ids in the same order as the buttons. Each click must start an ACTION_VIEW
		// intent whose data is the store page URL with that id.
		String[] apps = {"com.Hijab.kurdi", "com.xzina.pertukenduski", "com.zaningahaislame", "com.partok.xana.badini95"};
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass reads the intent
			// of its own button.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals("https://play.google.com/store/apps/details?id=" + apps[i], started.getDataString());
		}
		// Checked once after all four clicks, so it shows that at least one click played the
		// sound.
		assertTrue(clicked(activity, "soundPool"));
	}

	@Test
	public void appToComeShowsNoticeAndOpensNothing() throws Exception {
		activity.findViewById(R.id.apk_05).performClick();
		// The toast must match this exact text, and the next assertion requires that no activity
		// was started.
		assertEquals("\u0686\u0627\u06a4\u0647\u200c\u0631\u06ce \u0628\u0646 \u0627\u0646 \u0634\u0627\u0621 \u0627\u0644\u0644\u0647", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(clicked(activity, "soundPool"));
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		activity.findViewById(R.id.darkava).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(clicked(activity, "soundPool"));
	}

	@Test
	public void pressGrowsAndLiftsButtonReleaseReturnsIt() {
		View button = activity.findViewById(R.id.apk_03);
		touch(button, MotionEvent.ACTION_DOWN);
		assertEquals(1.1f, button.getScaleX(), 0.001f);
		assertEquals(1.1f, button.getScaleY(), 0.001f);
		assertEquals(8f, button.getElevation(), 0.001f);
		touch(button, MotionEvent.ACTION_UP);
		assertEquals(1f, button.getScaleX(), 0.001f);
		assertEquals(1f, button.getScaleY(), 0.001f);
		assertEquals(5f, button.getElevation(), 0.001f);
	}
}
