package com.adnetwork;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: it shows no ads and only logs what
 * was asked of it.
 */
public class AdManager {
	private static final String TAG = "AdManager";

	public void inflateOnPrefs(Activity activity, String key) {
		Log.i(TAG, "inflateOnPrefs " + key);
	}

	public void loadBanner(Activity activity, ViewGroup container, String bannerId) {
		Log.i(TAG, "loadBanner " + bannerId);
	}

	public void loadFullPage(Activity activity, String fullpageId) {
		Log.i(TAG, "loadFullPage " + fullpageId);
	}
}
