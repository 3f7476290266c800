/*
 * A settings screen backed by the prefsall preferences file. It inflates the wallpaper
 * preferences, listens for changes while it is alive, opens GridHandler when the theme entry is
 * tapped, and asks the application object to load ads. Each change copies the animation,
 * drop-sound and tail options into static fields on App and Wallpaper and sets App.isAnimChanged.
 */
package algo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.bravo.App;
import com.bravo.GridHandler;
import com.bravo.MApplication;
import com.bravo.Wallpaper;
import com.sample.R;

public class Settings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is set before addPreferencesFromResource so the inflated preferences read and write
		// prefsall rather than the default file.
		getPreferenceManager().setSharedPreferencesName("prefsall");
		addPreferencesFromResource(R.xml.wallpapersettings);
		setContentView(R.layout.settings_layout);
		
		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		
		Preference theme=findPreference("theme");
		theme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(Settings.this,GridHandler.class));
				return false;
			}
		});
		 
		MApplication app = (MApplication) getApplication();
		app.getAdManager().inflateOnPrefs(this,"mKey");		
		String banner_id=getString(R.string.banner_id);
		String fullpage_id=getString(R.string.fullpage_id);
		app.loadAds(this, null, banner_id, fullpage_id);				 
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
		// All three values are re-read on any key change. anim is stored as a string, so a
		// non-numeric value makes parseInt throw NumberFormatException.
		App.animationType=Integer.parseInt(sharedPreferences.getString("anim", "1"));
		Wallpaper.checkBoxPrefsWaterSound = sharedPreferences.getBoolean("dropSound", true);
		Wallpaper.waterTailSettings = sharedPreferences.getBoolean("tailSettings", false);
		App.isAnimChanged=true;		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void makeToast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed() {		
		MApplication app = (MApplication) getApplication();		
		String fullpage_id=getString(R.string.fullpage_id);
		// Only the full-page id is passed here, with null for the banner, before the activity
		// closes.
		app.loadAds(this, null, null, fullpage_id);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Marks the shared Assets flag so the background texture counts as changed. The listener
		// is removed here to match its registration in onCreate.
		Assets.setTextureChanged(true);
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

}
