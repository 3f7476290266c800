/*
 * End-to-end Robolectric tests that start the Wallpaper service, create its engine and drive
 * libGDX's renderer by hand, with ShadowGles20's GL10 in place of a GL thread. start() plays the
 * surface callbacks and one frame, then returns the running App; frame() draws one more frame. The
 * tests cover falling flowers and their reaction to a tap, the blooming mode chosen from saved
 * preferences, and a theme picked in GridHandler that is loaded once Settings closes.
 */
package com.bravo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import algo.Particle;
import algo.Particle1;
import algo.Settings;
import gpu.ShadowGles20;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	static final int W = 480, H = 800;
	GLSurfaceView.Renderer renderer;
	WallpaperService.Engine engine;

	/** Starts the wallpaper as the picker does and plays the GL thread up to the first frame. */
	App start() {
		engine = Robolectric.setupService(Wallpaper.class).onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		// In libGDX's Android backend the graphics object is the renderer of the surface, so it
		// can be driven directly.
		renderer = (GLSurfaceView.Renderer) Gdx.graphics;
		renderer.onSurfaceCreated(ShadowGles20.gl10(), null);
		renderer.onSurfaceChanged(ShadowGles20.gl10(), W, H);
		// One frame is drawn so render() has run once before the test reads any state.
		frame();
		return (App) Gdx.app.getApplicationListener();
	}

	void frame() {
		renderer.onDrawFrame(ShadowGles20.gl10());
	}

	static String texturePath(App app) {
		// Reads back which file the current background texture came from.
		return ((FileTextureData) app.assets.texture.getTextureData()).getFileHandle().path();
	}

	@Test
	public void flowersFallAndDartOffWhenTouched() {
		App app = start();
		assertEquals(1, App.animationType);
		assertEquals(3, app.assets.partList.length);
		Particle flower = app.particles[0];
		float y = flower.posY;
		// A new flower starts above the screen and falls into view.
		for (int i = 0; i < 2000 && flower.posY + flower.height / 2 > H; i++)
			frame();
		assertTrue(flower.posY < y);

		float x = flower.posX;
		long t = SystemClock.uptimeMillis();
		// The event's y is top-down, so it is H minus the flower's centre: with posY 700 and
		// height 40 it is 80, which App flips back to 720, the centre.
		engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + flower.width / 2,
				H - flower.posY - flower.height / 2, 0));
		frame();
		assertTrue(flower.isTouch);
		// One frame after the tap, the flower is expected to have moved exactly 5 pixels sideways.
		assertEquals(5, Math.abs(flower.posX - x), 0.001f);
	}

	@Test
	public void savedBloomingAnimationGrowsFlowers() throws InterruptedException {
		// The preference is saved before start(), so create() reads "2".
		RuntimeEnvironment.getApplication().getSharedPreferences("prefsall", Context.MODE_PRIVATE).edit().putString("anim", "2").commit();
		App app = start();
		assertEquals(2, App.animationType);
		// Each bloom waits up to about two seconds before it starts to grow.
		Thread.sleep(2100);
		frame();
		for (Particle1 bloom : app.blooms)
			assertTrue(bloom.size > 0 && bloom.alpha > 0);
	}

	@Test
	public void themePickedInGridShowsAfterSettingsClose() {
		App app = start();
		assertEquals("data/image01.jpg", texturePath(app));

		GridHandler picker = Robolectric.buildActivity(GridHandler.class).setup().get();
		ViewGroup grid = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(20, grid.getChildCount());
		assertNotNull(((ImageView) grid.getChildAt(19)).getDrawable());
		// The fifth picture has index 4, so data/image05.jpg is expected later.
		grid.getChildAt(4).performClick();
		assertTrue(picker.isFinishing());

		// Closing Settings raises the texture flag, and the next frame reloads the texture from
		// the saved choice.
		Robolectric.buildActivity(Settings.class).setup().destroy();
		frame();
		assertEquals("data/image05.jpg", texturePath(app));
	}
}
