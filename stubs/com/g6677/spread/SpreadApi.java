// Stand-in for the cross-promotion service (not rebuilt): it shows no alerts.
package com.g6677.spread;

import android.app.Activity;

public class SpreadApi {
	public static void startSpread(Activity activity) {
	}

	public static void showUpdateAlert() {
	}

	public static void showNormalAlert() {
	}
}
