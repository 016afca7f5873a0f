/*
 * These tests check the screens of the app. The splash must open BrideAndGroom after a delay and
 * start the game only once, even when it is recreated or left early. Each game screen must
 * register itself with PubShareService, run full screen, start with the ad bar hidden, carry its
 * own kind of banner and give the GL view the layout's text field.
 */
package com.g6677.android.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.adwhirl.AdWhirlLayout;
import com.google.ads.AdView;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void splashOpensBrideAndGroomAfterItsWait() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Nothing is started right after setup, so the splash really waits.
		assertNull(shadowOf(splash).getNextStartedActivity());
		Intent next = null;
		// This polls for at most 50 × 100 ms = 5 s. If nothing is started by then, next stays null
		// and the next line fails.
		for (int i = 0; next == null && i < 50; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(BrideAndGroom.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashThatIsRotatedOrLeftOpensTheGameOnce() throws Exception {
		// One splash is recreated as on rotation, and another is finished and destroyed before its
		// wait ends. The 2.5 s sleep lets their timers run out.
		Robolectric.buildActivity(SplashActivity.class).setup().recreate();
		ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class)
				.setup();
		left.get().finish();
		left.pause().stop().destroy();
		Thread.sleep(2500);
		Application app = RuntimeEnvironment.getApplication();
		assertNotNull(shadowOf(app).getNextStartedActivity());
		// Exactly one start is recorded on the application.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void brideAndGroomShowsTheGameWithAnAdWhirlBanner() throws Exception {
		checkGameScreen(Robolectric.buildActivity(BrideAndGroom.class).setup().get(),
				AdWhirlLayout.class);
	}

	@Test
	public void donutsShowsTheGameWithAnAdMobBanner() throws Exception {
		checkGameScreen(Robolectric.buildActivity(Donuts.class).setup().get(), AdView.class);
	}

	private static void checkGameScreen(Activity screen, Class<? extends View> banner)
			throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		// DDJni and SHUtil.getGLVersion reach the screen through this handler.
		assertSame(screen, PubShareService.getInstance().getGameHandler());
		assertTrue((screen.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The ad bar stays hidden until the game calls loadAD.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.adParentLayout).getVisibility());
		ViewGroup ads = screen.findViewById(R.id.adContentLayout);
		assertTrue(banner.isInstance(ads.getChildAt(0)));
		// mTextField is private and has no getter, so reflection reads it to check that the GL
		// view holds the layout's textField.
		Field textField = Cocos2dxGLSurfaceView.class.getDeclaredField("mTextField");
		textField.setAccessible(true);
		assertSame(screen.findViewById(R.id.textField),
				textField.get(screen.findViewById(R.id.game_gl_surfaceview)));
	}
}
