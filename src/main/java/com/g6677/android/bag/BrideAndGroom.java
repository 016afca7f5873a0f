/*
 * Hosts the cocos2d-x game in a full-screen activity and registers itself with the PubShareService
 * singleton, so DDJni's static methods can reach it and post UI work through its Handler. In
 * onCreate it lays out the GL view, adds an AdWhirl banner and then hides the ad container. A
 * photo picked in the gallery comes back through onActivityResult, and its file path is handed to
 * native code on the GL thread. Flurry sessions open in onStart and close in onStop, and
 * ChartBoost is set up and an interstitial cached on each onStart.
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
import com.chartboost.sdk.ChartBoost;
import com.flurry.android.FlurryAgent;
import com.g6677.spread.SpreadApi;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BrideAndGroom extends Cocos2dxActivity implements AdWhirlLayout.AdWhirlInterface,GameHandlerInterface {

	/**
	 * Request code that DDJni.showPickPhotoWindow passes to startActivityForResult.
	 */
	public final static int REQUEST_SELECT_PHOTO = 1;

	static {
		// Runs once when the class is initialised, so these libraries are loaded before any
		// instance exists or any native method is called.
		System.loadLibrary("cocos2d");
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("game_logic");
		System.loadLibrary("game");
	}

	private Cocos2dxGLSurfaceView mGLView;
	/**
	 * Created in a field initialiser, so it is bound to the thread that constructs the activity,
	 * the main thread, and every Runnable posted through it runs there.
	 */
	public Handler mHandler = new Handler();
	/**
	 * Implemented in the loaded native libraries and called only from the GL thread in
	 * onActivityResult.
	 */
	private native void nativePhotoIsPickedWithPath(String path);

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// DDJni.removeAD at the end of this method reads the handler back from the singleton, so
		// this registration has to come first.
		PubShareService.getInstance().setGameHandler(this);
		SpreadApi.startSpread(this);
		// Android requires window features to be requested before setContentView.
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
		loadAD();
		// removeAD only posts its work, so the ad container becomes invisible once onCreate
		// returns and stays hidden until DDJni.loadAD shows it.
		DDJni.removeAD();
	}

	/**
	 * Builds an AdWhirl banner inside adContentLayout, capped at 320 by 52 density-independent
	 * pixels; for example, density 1.5 gives a maximum of 480 by 78 pixels.
	 */
	private void loadAD() {
		LinearLayout adsLayout = (LinearLayout) findViewById(R.id.adContentLayout);
		RelativeLayout adsParentLayout = (RelativeLayout) findViewById(R.id.adParentLayout);

		// make sure ad layout is front
		adsParentLayout.bringToFront();
		if (adsLayout != null) {
			// 1000 * 60 * 5 = 300000 ms, which is five minutes.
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

			// This activity receives AdWhirl's generic callback through adWhirlGeneric.
			adWhirlLayout.setAdWhirlInterface(this);
			adsLayout.invalidate();
		}
	}

	// 在onCreate方法之后调用
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On a cancelled pick nothing is sent to native code.
		if (resultCode == RESULT_OK) {
			// Only the first row is used, and its DATA column is passed on as the path.
			final Cursor cursor = managedQuery(data.getData(), null, null, null,
					null);
			if (cursor.moveToFirst()) {
				// queueEvent runs the Runnable on the GL thread, so the native call happens on the
				// same thread as the game; the cursor is final so it can be captured.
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
		prevTime = System.currentTimeMillis();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ChartBoost.getSharedChartBoost(this);
		long now = System.currentTimeMillis();
		if (now - this.prevTime >= 30000)
		{
		}
	}

	/**
	 * AdWhirl generic callback; it does nothing.
	 */
	public void adWhirlGeneric() {
	}

	/**
	 * Set at construction and updated in onPause, so the first onResume measures from when the
	 * activity was created.
	 */
	long prevTime = System.currentTimeMillis();
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.setCatalogIntentName("com.g6677.android.bag.Flurry");
		FlurryAgent.enableAppCircle();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

		initChartBoost();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void loadHandlerPostMethod(Runnable r) {
		// The Runnable is queued on the main thread and runs later, so the caller does not wait
		// for it.
		mHandler.post(r);
	}
	
	/**
	 * Sets the ChartBoost ids and 100000 ms (100 s) read and connection timeouts, installs, and
	 * caches an interstitial that DDJni.loadChartBoost can show later.
	 */
	private void initChartBoost() {
		ChartBoost _cb = ChartBoost.getSharedChartBoost(this);

		_cb.setAppId("YOUR_CHARTBOOST_APP_ID");

		_cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");

		_cb.setReadTimeout(100000);

		_cb.setConnectionTimeout(100000);

		_cb.install();

		_cb.cacheInterstitial();
	}

}
