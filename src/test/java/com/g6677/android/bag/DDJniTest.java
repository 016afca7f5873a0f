/*
 * These tests drive DDJni's static calls against a BrideAndGroom launched in Robolectric, and
 * check what each call leaves behind: view visibility, files in the album folder, dialogs, started
 * intents and text printed to standard output. Calls that the game makes from its own thread go
 * through callFromGame, which waits for the call to finish and then runs the UI work it posted, so
 * the assertions see the result. The PubShareService singleton is state shared across the tests:
 * it holds the current game screen and the waiting indicator.
 */
package com.g6677.android.bag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The calls that the game makes through DDJni, from a launched BrideAndGroom. */
@RunWith(RobolectricTestRunner.class)
public class DDJniTest {
	private BrideAndGroom activity;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume, and idle() then runs
		// anything those steps posted to the main thread.
		activity = Robolectric.buildActivity(BrideAndGroom.class).setup().get();
		idle();
	}

	private static void idle() {
		// Robolectric's main looper does not run posted tasks by itself, so every check of UI
		// state after a DDJni call needs this first.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The game calls from its own thread.
	private static void callFromGame(Runnable call) throws InterruptedException {
		Thread game = new Thread(call);
		// The join makes sure the call has returned before idle(), so runOnUiThread work that the
		// call queued, such as the message box, is already posted when the looper is drained.
		game.start();
		game.join();
		idle();
	}

	@Test
	public void adBarIsShownAndHidden() {
		View bar = activity.findViewById(R.id.adParentLayout);
		DDJni.loadAD();
		idle();
		// The bar is INVISIBLE rather than GONE after removeAD, so it keeps its space in the
		// layout.
		assertEquals(View.VISIBLE, bar.getVisibility());
		DDJni.removeAD();
		idle();
		assertEquals(View.INVISIBLE, bar.getVisibility());
	}

	@Test
	public void saveToAlbumCopiesTheFileAndTellsThePlayer() throws Exception {
		File picture = new File(activity.getCacheDir(), "picture.png");
		byte[] bytes = {(byte) 0x89, 'P', 'N', 'G'};
		Files.write(picture.toPath(), bytes);
		callFromGame(() -> DDJni.saveToAlbumWithFile(picture.getPath()));
		// Exactly one entry is expected, so the album folder must hold nothing else when the test
		// starts.
		File[] saved = new File(SHUtil.ALBUM_PATH).listFiles();
		assertEquals(1, saved.length);
		// Only digits before .png are accepted, the form a millisecond count such as 12345.png
		// takes.
		assertTrue(saved[0].getName().matches("\\d+\\.png"));
		assertArrayEquals(bytes, Files.readAllBytes(saved[0].toPath()));
		// The waiting indicator was shown during the save, then dismissed, and PubShareService no
		// longer holds it.
		Dialog waiting = ShadowDialog.getShownDialogs().get(0);
		assertTrue(waiting instanceof ProgressDialog);
		assertFalse(waiting.isShowing());
		assertNull(PubShareService.getInstance().getPubLoadingView());
		assertEquals(activity.getString(R.string.tip_saved), shownMessage());

		// The source does not exist, so the copy fails: no second file appears and the failure tip
		// is shown instead.
		callFromGame(() -> DDJni.saveToAlbumWithFile(picture.getPath() + ".missing"));
		assertEquals(1, new File(SHUtil.ALBUM_PATH).listFiles().length);
		assertEquals(activity.getString(R.string.tip_savefailed), shownMessage());
	}

	private static CharSequence shownMessage() {
		// This is the dialog from Cocos2dxActivity.showMessageBox, the latest one shown.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	@Test
	public void shareByEmailOpensAChooserWithTheFile() {
		// This is called on the test thread and needs no idle(), because the chooser is already
		// recorded as started when the call returns.
		DDJni.shareByEmailWithFile("/sdcard/picture.png");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getString(R.string.app_name),
				send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(Uri.fromFile(new File("/sdcard/picture.png")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/** Stands in for the gallery: its one row holds the photo's path in the _data column. */
	public static class Gallery extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args,
				String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_display_name", "_data"});
			// The test expects the game to receive this _data path.
			cursor.addRow(new Object[] {1, "photo.jpg", "/sdcard/DCIM/photo.jpg"});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void pickedPhotoPathReachesTheGame() {
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		assertEquals("/sdcard/DCIM/photo.jpg", pickPhoto(activity));
		// Building Donuts makes it the game handler in PubShareService, so the picker opens from
		// Donuts this time.
		assertEquals("/sdcard/DCIM/photo.jpg",
				pickPhoto(Robolectric.buildActivity(Donuts.class).setup().get()));
	}

	// The game opens the picker; the player cancels, then picks. Returns what the game printed.
	private static String pickPhoto(Activity screen) {
		idle();
		DDJni.showPickPhotoWindow();
		idle();
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		// Request code 1 must match what the result handler checks, or the picked photo is
		// ignored.
		assertEquals(1, request.requestCode);
		assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
		assertEquals("image/*", request.intent.getType());

		Intent picked = new Intent().setData(Uri.parse("content://gallery/1"));
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Standard output is captured with autoflush on, because the path reaches the game as
		// printed text.
		System.setOut(new PrintStream(printed, true));
		try {
			shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, picked);
			// A cancelled pick must print nothing, even though data is attached.
			assertEquals("", printed.toString());
			shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, picked);
		} finally {
			// Output is restored in finally so that a failed assertion does not leave later tests
			// printing into the buffer.
			System.setOut(out);
		}
		// trim() drops the line break that println adds.
		return printed.toString().trim();
	}

	@Test
	public void canShareNeedsOpenGlEs2() {
		ActivityManager manager = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = new ConfigurationInfo();
		// reqGlEsVersion keeps the major version in the upper 16 bits, so 0x00020000 is 2.0 and
		// 0x00010001 is 1.1. The first must allow sharing and the second must not.
		info.reqGlEsVersion = 0x00020000;
		shadowOf(manager).setDeviceConfigurationInfo(info);
		assertTrue(DDJni.canShare());
		info.reqGlEsVersion = 0x00010001;
		shadowOf(manager).setDeviceConfigurationInfo(info);
		assertFalse(DDJni.canShare());
	}
}
