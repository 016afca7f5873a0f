// Stand-in for the cocos2d-x engine's activity (not rebuilt): only the members that the game screens call.
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Activity current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
	}

	public void setPackageName(String packageName) {
	}

	/** Shows title and message to the player in a dialog, on the UI thread. */
	public static void showMessageBox(final String title, final String message) {
		current.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(current).setTitle(title).setMessage(message)
						.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
}
