/*
 * Launches the app in Robolectric as the Android launcher would, and prints the view tree of each
 * screen that comes up. By default it builds SplashActivity, prints it, polls every 100 ms until
 * the splash starts another activity, prints the splash again, then builds the class named in that
 * intent. -Dscreen=Donuts skips the splash.
 */
package com.g6677.android.bag;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: does the Android launcher's part in Robolectric and prints each screen that
 * comes up. Run it with mvn test -Dtest=Launcher; -Dscreen=Donuts opens Donuts instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		Activity screen;
		if ("Donuts".equals(System.getProperty("screen"))) {
			screen = Robolectric.buildActivity(Donuts.class).setup().get();
		} else {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			show(splash);
			Intent next;
			// This loop has no limit, so it runs until the splash starts something.
			while ((next = shadowOf(splash).getNextStartedActivity()) == null)
				Thread.sleep(100);
			show(splash);
			Class<?> asked = Class.forName(next.getComponent().getClassName());
			// The intent is passed on, so the new screen gets the extras the splash put in it.
			screen = Robolectric.buildActivity(asked.asSubclass(Activity.class), next).setup().get();
		}
		show(screen);
	}

	private static void show(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen " + activity.getClass().getSimpleName()
				+ (activity.isFinishing() ? " (finished)" : ""));
		print(activity.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? ""
				: " id/" + view.getResources().getResourceEntryName(view.getId());
		String[] visibility = {"visible", "invisible", "gone"};
		System.out.println(indent + view.getClass().getSimpleName() + id + " "
				+ visibility[view.getVisibility() / View.INVISIBLE]);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
