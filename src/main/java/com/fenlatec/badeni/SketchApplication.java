/*
 * Installs a process-wide crash handler so that any uncaught exception restarts the app on
 * DebugActivity, passing the full stack trace text in the "error" extra.
 */
package com.fenlatec.badeni;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {
	
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	
	@Override
	public void onCreate() {
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		
		// Setup handler for uncaught exceptions.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread thread, Throwable e) {
					Intent intent = new Intent (getApplicationContext(), DebugActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra("error", getStackTrace(e));
					// AlarmManager fires this one-shot PendingIntent; a trigger of 1000 ms elapsed
					// realtime has already passed, so it fires at once, starting DebugActivity
					// after this process is killed.
					PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, intent ,PendingIntent.FLAG_ONE_SHOT );

					AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
					mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);

					android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(2);
						
					uncaughtExceptionHandler.uncaughtException(thread, e);
				}
			});
		
		super.onCreate();
	}
	
	private String getStackTrace(final Throwable throwable) {
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		
		Throwable currentThrowable = throwable;

		// Walks the cause chain, printing each throwable's trace into one buffer, outermost first.
		while (currentThrowable != null) {
			currentThrowable.printStackTrace(pw);
			currentThrowable = currentThrowable.getCause();
		}

		final String stacktrace = sw.toString();
		
		pw.close();
		
		return stacktrace;
	}
}
