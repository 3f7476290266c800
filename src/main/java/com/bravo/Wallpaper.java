/*
 * Live wallpaper service that runs App through libGDX's Android backend, with the App getting this
 * service as its Context.
 */
package com.bravo;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class Wallpaper extends AndroidLiveWallpaperService {
	public static boolean checkBoxPrefsWaterSound = true;
	public static boolean waterTailSettings = false;

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Without this flag, touches on the wallpaper do not reach Gdx.input, so App never sees a
		// tap.
		config.getTouchEventsForLiveWallpaper = true;
		initialize(new App(this), config);
	}
}
