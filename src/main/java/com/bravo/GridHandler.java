/*
 * Shows the twenty theme pictures in a four-column grid; tapping one saves its zero-based index
 * under "spkeysaved" in the "gridsp" preferences and closes the activity.
 */
package com.bravo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class GridHandler extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridLayout grid = new GridLayout(this);
		grid.setColumnCount(4);
		// The theme pictures are data/image01.jpg to data/image20.jpg, in the order Assets reads them.
		for (int i = 0; i < 20; i++) {
			ImageView image = new ImageView(this);
			// %02d pads the number, so i = 4 opens data/image05.jpg.
			try (InputStream in = getAssets().open(String.format("data/image%02d.jpg", i + 1))) {
				image.setImageDrawable(Drawable.createFromStream(in, null));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			// The lambda needs an effectively final copy of the loop index.
			int index = i;
			image.setOnClickListener(view -> {
				// commit() writes at once, so the choice is saved before the activity finishes.
				getSharedPreferences("gridsp", MODE_PRIVATE).edit().putInt("spkeysaved", index).commit();
				finish();
			});
			grid.addView(image);
		}
		setContentView(grid);
	}
}
