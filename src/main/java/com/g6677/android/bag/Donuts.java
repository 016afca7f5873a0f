/*
 * Hosts the cocos2d-x game in a full-screen activity that registers with PubShareService, so DDJni
 * can post UI work to its main-thread Handler. onCreate starts SpreadApi and requests its two
 * alerts, lays out the GL view, adds an AdMob banner through loadAdmob, and then hides the ad
 * container. A picked photo's path is passed to native code on the GL thread. Flurry sessions run
 * from onStart to onStop.
 */
package com.g6677.android.bag;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;
import com.flurry.android.FlurryAgent;
import com.g6677.spread.SpreadApi;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Donuts extends Cocos2dxActivity implements AdWhirlLayout.AdWhirlInterface,GameHandlerInterface {

	/**
	 * Request code used by DDJni.showPickPhotoWindow.
	 */
	public final static int REQUEST_SELECT_PHOTO = 1;

	static {
		// Loaded once at class initialisation, before any instance can call the native method.
		System.loadLibrary("cocos2d");
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("game_logic");
		System.loadLibrary("game");
	}

	private Cocos2dxGLSurfaceView mGLView;
	/**
	 * Built during construction on the main thread, so posted Runnables run there.
	 */
	public Handler mHandler = new Handler();
	private native void nativePhotoIsPickedWithPath(String path);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before DDJni.removeAD below, which reads the handler from the singleton.
		PubShareService.getInstance().setGameHandler(this);
		SpreadApi.startSpread(this);
		SpreadApi.showUpdateAlert();
		SpreadApi.showNormalAlert();
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		setContentView(R.layout.game_demo);
		mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField((EditText) findViewById(R.id.textField));
		loadAdmob();
		// Only posts the hide, so the container disappears after onCreate returns.
		DDJni.removeAD();
	}

	/**
	 * Unlike loadAD there is no null check, so the game_demo layout must contain both ad ids. The
	 * banner is added to adContentLayout and its first ad request starts at once.
	 */
	private void loadAdmob() {
		LinearLayout adsLayout = (LinearLayout) findViewById(R.id.adContentLayout);
		RelativeLayout adsParentLayout = (RelativeLayout) findViewById(R.id.adParentLayout);

		// make sure ad layout is front
		adsParentLayout.bringToFront();
		AdView admobView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adsLayout.addView(admobView);
		admobView.loadAd(new AdRequest());
		
	}

	/**
	 * AdWhirl banner capped at 320 by 52 dp; with density 2.0 the cap is 640 by 104 pixels.
	 */
	private void loadAD() {
		LinearLayout adsLayout = (LinearLayout) findViewById(R.id.adContentLayout);
		RelativeLayout adsParentLayout = (RelativeLayout) findViewById(R.id.adParentLayout);

		// make sure ad layout is front
		adsParentLayout.bringToFront();
		if (adsLayout != null) {
			// 300000 ms, or five minutes.
			AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
			AdWhirlTargeting.setTestMode(false);
			AdWhirlTargeting.setAge(23);
			AdWhirlTargeting.setGender(AdWhirlTargeting.Gender.MALE);
			AdWhirlTargeting.setKeywords("online games gaming");
			AdWhirlTargeting.setPostalCode("94123");
			int diWidth = 320;
			int diHeight = 52;
			float density = getResources().getDisplayMetrics().density;

			// create adwhirl layout
			AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this,
					"YOUR_ADWHIRL_SDK_KEY");

			LinearLayout.LayoutParams adWhirlLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

			adWhirlLayout.setMaxWidth((int) (diWidth * density));
			adWhirlLayout.setMaxHeight((int) (diHeight * density));
			// add ad to contain layout
			adsLayout.addView(adWhirlLayout, adWhirlLayoutParams);

			adWhirlLayout.setAdWhirlInterface(this);
			adsLayout.invalidate();
		}
	}

	// 在onCreate方法之后调用
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick sends nothing to native code.
		if (resultCode == RESULT_OK) {
			// Only the first row is used, and its DATA column is passed to native code as the path.
			final Cursor cursor = managedQuery(data.getData(), null, null, null,
					null);
			if (cursor.moveToFirst()) {
				// Runs on the GL thread, so native code receives the path on its own thread.
				mGLView.queueEvent(new Runnable() {
					public void run() {
						nativePhotoIsPickedWithPath(cursor.getString(
								cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
					}
				});
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * AdWhirl generic callback; it does nothing.
	 */
	public void adWhirlGeneric() {
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.setCatalogIntentName("com.g6677.android.bag.Flurry");
		FlurryAgent.enableAppCircle();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void loadHandlerPostMethod(Runnable r) {
		// Queued on the main thread; the caller returns before it runs.
		mHandler.post(r);
	}
}
