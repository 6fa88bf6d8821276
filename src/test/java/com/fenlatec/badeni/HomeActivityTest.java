/*
 * Starts the app as a launcher would. It asks the package manager for the package's launch intent,
 * builds whatever activity that intent names, and prints the visible texts of its window. It then
 * checks that the two buttons start the apps screen and the author screen.
 */
package com.fenlatec.badeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: the launcher comes from the manifest, not by name. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void launcherOpensBothScreens() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The test environment must have created the app's own application class.
		assertTrue(context instanceof SketchApplication);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the manifest's launch intent. asSubclass throws if that class
		// is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + "; it shows:");
		print(home.getWindow().getDecorView());

		home.findViewById(R.id.button_apk).performClick();
		// Each getNextStartedActivity call takes one intent off the queue, so the second check
		// sees only the intent from the second click.
		assertEquals(ApkMaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.button_kovan).performClick();
		assertEquals(KovanSherzadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Walks the view tree depth first and prints every shown TextView, Buttons included since they
	 * are TextView subclasses, with its class name and text.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
