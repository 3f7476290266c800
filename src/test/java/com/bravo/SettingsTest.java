/*
 * Robolectric test that runs the Settings activity through its life cycle. It checks the three
 * AdManager calls logged at setup, in order. It then checks that picking "2" for "anim" updates
 * App's static fields, and that a tap on "theme" starts GridHandler. Finally it checks that
 * destroying the activity raises Assets' texture flag.
 */
package com.bravo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import algo.Assets;
import algo.Settings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void animationChoiceReachesAppThemeOpensGridAndClosingMarksTexture() {
		ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
		Settings settings = controller.get();
		assertEquals("[inflateOnPrefs mKey, loadBanner banner-unit, loadFullPage fullpage-unit]",
				ShadowLog.getLogsForTag("AdManager").stream().map(log -> log.msg).toList().toString());

		((ListPreference) settings.findPreference("anim")).setValue("2");
		assertEquals(2, App.animationType);
		assertTrue(App.isAnimChanged);

		shadowOf(settings.findPreference("theme")).click();
		assertEquals(GridHandler.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		// The flag is cleared first, so the check after destroy() proves that destroy() raised it.
		Assets.setTextureChanged(false);
		controller.destroy();
		assertTrue(Assets.isTextureChanged());
	}
}
