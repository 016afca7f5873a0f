// Stand-in for an obfuscated third-party SDK (not rebuilt): kept under its own name, does nothing.
package zqif.us.suf.klwq;

import android.app.Activity;

public class yg {
	public static void sw(Activity activity) {
	}
}
