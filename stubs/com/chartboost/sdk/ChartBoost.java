// Stand-in for the ChartBoost ad SDK (not rebuilt): one shared instance that shows no ads.
package com.chartboost.sdk;

import android.content.Context;

public class ChartBoost {
	private static final ChartBoost SHARED = new ChartBoost();

	public static ChartBoost getSharedChartBoost(Context context) {
		return SHARED;
	}

	public void setAppId(String appId) {
	}

	public void setAppSignature(String appSignature) {
	}

	public void setReadTimeout(int timeout) {
	}

	public void setConnectionTimeout(int timeout) {
	}

	public void install() {
	}

	public void cacheInterstitial() {
	}

	public void showInterstitial() {
	}
}
