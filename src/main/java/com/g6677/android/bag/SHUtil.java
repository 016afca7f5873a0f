package com.g6677.android.bag;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers behind DDJni: the album, the waiting indicator (held by PubShareService) and the
 * device's OpenGL ES version.
 */
public class SHUtil
{
	// The camera album on external storage.
	public static final String ALBUM_PATH = Environment.getExternalStorageDirectory()
			+ "/DCIM/Camera/";

	public static String getCurrentTimeStamp()
	{
		return String.valueOf(System.currentTimeMillis());
	}

	// Makes the folder of to when it is missing; false when from can't be read or to written.
	public static boolean copyFile(String from, String to)
	{
		File target = new File(to);
		target.getParentFile().mkdirs();
		try (InputStream in = new FileInputStream(from);
				OutputStream out = new FileOutputStream(target))
		{
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0)
				out.write(buffer, 0, count);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public static void showLoadingIndicatorInView(Activity activity, String title, String message)
	{
		PubShareService.getInstance().setPubLoadingView(
				ProgressDialog.show(activity, title, message));
	}

	public static void dismissLoadingIndicatorFromView(Activity activity)
	{
		PubShareService inst = PubShareService.getInstance();
		inst.getPubLoadingView().dismiss();
		inst.setPubLoadingView(null);
	}

	// reqGlEsVersion of the device, read through the activity that PubShareService holds.
	public static int getGLVersion()
	{
		Activity activity = (Activity) PubShareService.getInstance().getGameHandler();
		ActivityManager manager = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		return manager.getDeviceConfigurationInfo().reqGlEsVersion;
	}
}
