// Stand-in for the AdWhirl ad SDK (not rebuilt).
package com.adwhirl;

public class AdWhirlManager {
	public static void setConfigExpireTimeout(long timeout) {
	}
}
