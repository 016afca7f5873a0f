/*
 * Static entry points that act on the activity stored in PubShareService. Most of them wrap their
 * UI work in a Runnable and pass it to loadHandlerPostMethod, so it runs on the activity's
 * main-thread Handler. Each one assumes a handler was registered and that it is an Activity, since
 * it is cast to one. shareByEmailWithFile starts its chooser directly, and the file copy in
 * saveToAlbumWithFile runs on the calling thread.
 */
package com.g6677.android.bag;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chartboost.sdk.ChartBoost;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;

public class DDJni
{
	/**
	 * Does nothing.
	 */
	public static void showAD(boolean animate)
	{
	}

	/**
	 * Makes the ad container visible, the reverse of removeAD.
	 */
	public static void loadAD()
	{
		PubShareService inst = PubShareService.getInstance();
		final GameHandlerInterface act = inst.getGameHandler();
		Runnable r = new Runnable()
		{
			public void run()
			{
				((Activity)act).findViewById(R.id.adParentLayout)
						.setVisibility(View.VISIBLE);
			}
		};
		act.loadHandlerPostMethod(r);
	}

	public static void removeAD()
	{
		PubShareService inst = PubShareService.getInstance();
		final GameHandlerInterface act = inst.getGameHandler();
		Runnable r = new Runnable()
		{
			public void run()
			{
				((Activity)act).findViewById(R.id.adParentLayout)
						.setVisibility(View.INVISIBLE);
			}
		};
		act.loadHandlerPostMethod(r);
	}

	/**
	 * Does nothing.
	 */
	public static void showMoreApp()
	{
	}

	// 显示进度窗口，把图片文件复制到相册
	public static void saveToAlbumWithFile(final String name)
	{
		// Both the show and the dismiss are posted to the same Handler, so the indicator is always
		// shown before it is dismissed.
		PubShareService inst = PubShareService.getInstance();
		final GameHandlerInterface act = inst.getGameHandler();
		Runnable r = new Runnable()
		{
			public void run()
			{
				SHUtil.showLoadingIndicatorInView(
						(Activity)act, "",
						((Activity)act).getString(R.string.tip_waiting));
			}
		};
		act.loadHandlerPostMethod(r);
		// Copies the file synchronously to a name built from SHUtil's album path, a timestamp and
		// a .png suffix; ret is what copyFile reports.
		final boolean ret = SHUtil.copyFile(
				name,
				SHUtil.ALBUM_PATH + SHUtil.getCurrentTimeStamp() + ".png");
		Runnable r1 = new Runnable()
		{
			public void run()
			{
				SHUtil.dismissLoadingIndicatorFromView((Activity)act);
			}
		};
		act.loadHandlerPostMethod(r1);
		// true selects tip_saved and false selects tip_savefailed.
		Cocos2dxActivity
				.showMessageBox("",
						ret ? ((Activity)act).getString(R.string.tip_saved)
								: ((Activity)act)
										.getString(R.string.tip_savefailed));
	}
	
	/**
	 * Not posted: the chooser is started on the calling thread. The file is attached as a file Uri
	 * in EXTRA_STREAM, with the app name as the subject.
	 */
	public static void shareByEmailWithFile(String name)
	{
		PubShareService inst = PubShareService.getInstance();
		final GameHandlerInterface act = inst.getGameHandler();

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		File file = new File(name);
		Uri pngUri = Uri.fromFile(file);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							((Activity)act).getString(R.string.app_name));
		emailIntent.putExtra(Intent.EXTRA_STREAM, pngUri);
		((Activity)act).startActivity(Intent.createChooser(
										emailIntent, "Send mail..."));
	}

	/**
	 * The chosen image comes back through the activity's onActivityResult.
	 */
	public static void showPickPhotoWindow()
	{
		PubShareService inst = PubShareService.getInstance();
		final GameHandlerInterface act = inst.getGameHandler();
		Runnable r = new Runnable()
		{
			public void run()
			{
				// 调用系统的图片库
				Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
				// onActivityResult does not check the request code.
				getAlbum.setType("image/*");
				((Activity)act).startActivityForResult(getAlbum,
						BrideAndGroom.REQUEST_SELECT_PHOTO);
			}
		};
		act.loadHandlerPostMethod(r);
	}

	public static boolean canShare()
	{
		return SHUtil.getGLVersion() >= 0x00020000;
	}

	/**
	 * Shows an interstitial, then caches the next one so a later call has one ready.
	 */
	public static void loadChartBoost() {
		PubShareService inst = PubShareService.getInstance();
		final GameHandlerInterface act = inst.getGameHandler();
		final Activity activity = (Activity)act;
		Runnable r1 = new Runnable()
		{
			public void run()
			{
				ChartBoost _cb = ChartBoost.getSharedChartBoost(activity);
				_cb.showInterstitial();  // Request an interstitial ad to be shown
				_cb.cacheInterstitial(); // Cache an interstitial ad for later viewing.
			}
		};
		act.loadHandlerPostMethod(r1);
	}
}
