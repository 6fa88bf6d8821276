/*
 * Robolectric tests for the author screen, reusing the click-sound and touch helpers of
 * ApkMaActivityTest. They check the opening text and font, the two link icons that open addresses,
 * the icon that only shows a notice, the back button, and the press animation of the icons.
 */
package com.fenlatec.badeni;

import static com.fenlatec.badeni.ApkMaActivityTest.clicked;
import static com.fenlatec.badeni.ApkMaActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KovanSherzadActivityTest {

	private KovanSherzadActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(KovanSherzadActivity.class).setup().get();
	}

	@Test
	public void opensWithAuthorTextInBundledFont() {
		TextView text = activity.findViewById(R.id.pesh_gotn);
		// Only the opening of the text is compared, and a typeface must also be set.
		assertTrue(text.getText().toString().startsWith("\u0646\u0627\u06a4\u06ce \u0645\u0646 (Example Author)"));
		assertNotNull(text.getTypeface());
	}

	@Test
	public void linksOpenTheirAddressesWithToasts() throws Exception {
		// Each link click must start an ACTION_VIEW intent with its exact address and also show
		// its own toast.
		activity.findViewById(R.id.tor_in).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://instagram.com/example_author", started.getDataString());
		assertEquals("\u0626\u0647\u200c\u0632 \u0644 \u062a\u0648\u0631\u0627 \u0626\u06cc\u0646\u06cc\u0633\u062a\u06cc\u06af\u0631\u0627\u0645\u06cc", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.tor_fb).performClick();
		started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://www.facebook.com/exampleauthor", started.getDataString());
		assertEquals("\u0626\u0647\u200c\u0632 \u0644 \u062a\u0648\u0631\u0627 \u0641\u06ce\u0633\u0628\u0648\u0643\u06cc", ShadowToast.getTextOfLatestToast());
		// Checked once after both clicks, so at least one of them must have played the click
		// sound.
		assertTrue(clicked(activity, "soundPool"));
	}

	@Test
	public void linkNotYetThereShowsNoticeOnly() throws Exception {
		activity.findViewById(R.id.tor_tn).performClick();
		// The exact notice text is required, and the next line asserts that no activity was
		// started.
		assertEquals("\u0628\u0628\u0648\u0631\u0647\u200c \u0646\u0648\u0643\u0647\u200c \u0628\u0647\u200c\u0631\u062f\u0647\u200c\u0633\u062a \u0646\u06cc\u0646\u0647\u200c !", ShadowToast.getTextOfLatestToast());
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
	public void pressShrinksIconReleaseAndCancelRestoreIt() {
		// Pressing shrinks the icon to 0.8. Release restores it to 1.
		View icon = activity.findViewById(R.id.tor_tn);
		touch(icon, MotionEvent.ACTION_DOWN);
		assertEquals(0.8f, icon.getScaleX(), 0.001f);
		touch(icon, MotionEvent.ACTION_UP);
		assertEquals(1f, icon.getScaleX(), 0.001f);
		// A second press ended by ACTION_CANCEL instead of a release must also bring the scale
		// back to 1.
		touch(icon, MotionEvent.ACTION_DOWN);
		touch(icon, MotionEvent.ACTION_CANCEL);
		assertEquals(1f, icon.getScaleY(), 0.001f);
	}
}
