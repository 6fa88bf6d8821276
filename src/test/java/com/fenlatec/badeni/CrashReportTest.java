/*
 * Calls the process-wide default uncaught-exception handler with a nested exception and checks two
 * things. The handler must schedule an alarm whose intent targets DebugActivity with the stack
 * trace as its "error" extra. DebugActivity, started with that same intent, must show exactly that
 * text.
 */
package com.fenlatec.badeni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

/** A crash schedules DebugActivity with the trace, and DebugActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	@SuppressWarnings("removal")
	public void crashSchedulesDebugActivityWithTrace() {
		// The handler is fetched before the security manager is installed and is called directly,
		// so no thread really dies.
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// The handler ends with System.exit(2): refuse that exit so the test JVM lives on.
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission leaves exit as the only refused operation.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The cause carries its own message, so the later asserts show that the trace text
			// includes the cause chain.
			handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom", new RuntimeException("root cause")));
			fail("the handler should exit");
		} catch (SecurityException expected) {
			assertEquals("exit 2", expected.getMessage());
		} finally {
			// Cleared in finally so that later tests in the same JVM run without the exit block,
			// even if an assertion fails.
			System.setSecurityManager(null);
		}
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// The scheduled alarm's PendingIntent is unwrapped to the intent it was created with.
		Intent scheduled = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), scheduled.getComponent().getClassName());
		String error = scheduled.getStringExtra("error");
		assertTrue(error.contains("IllegalStateException: boom"));
		assertTrue(error.contains("RuntimeException: root cause"));

		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, scheduled).setup().get();
		assertEquals(error, ((TextView) debug.findViewById(R.id.error)).getText().toString());
	}
}
