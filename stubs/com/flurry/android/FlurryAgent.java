// Stand-in for the Flurry analytics SDK (not rebuilt): sessions are reported nowhere.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
	public static void setCatalogIntentName(String name) {
	}

	public static void enableAppCircle() {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
