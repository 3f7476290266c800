/*
 * Holds one AdManager for the whole process; loadAds requests a banner only when a banner id is
 * given and always requests a full-page ad.
 */
package com.bravo;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.adnetwork.AdManager;

public class MApplication extends Application {
	private final AdManager adManager = new AdManager();

	public AdManager getAdManager() {
		return adManager;
	}

	public void loadAds(Activity activity, ViewGroup container, String bannerId, String fullpageId) {
		if (bannerId != null)
			adManager.loadBanner(activity, container, bannerId);
		adManager.loadFullPage(activity, fullpageId);
	}
}
