/*
 * Draws a live-wallpaper scene: a background texture stretched over the whole screen with ten
 * sprites over it, in one of two animation modes picked by the saved "anim" preference. create()
 * reads the mode, builds the batch and assets, loads the texture and fills both sprite arrays.
 * Each render() call then reloads the texture when Assets flags a change, rebuilds the sprites
 * when isAnimChanged is set, passes a new tap to touch(), and draws. The two static fields are
 * written from outside this class between frames, as SettingsTest shows.
 */
package com.bravo;

import android.content.Context;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

import algo.Assets;
import algo.Particle;
import algo.Particle1;

public class App extends ApplicationAdapter {
	/**
	 * Value 1 selects the falling Particle mode; any other value selects the Particle1 mode.
	 */
	public static int animationType = 1;
	public static boolean isAnimChanged = false;
	public float width, height;
	Context context;
	Assets assets;
	SpriteBatch batch;
	/**
	 * Both arrays must stay the same length, since startFlowers() uses the length of particles to
	 * index blooms as well.
	 */
	Particle[] particles = new Particle[10];
	Particle1[] blooms = new Particle1[10];

	public App(Context context) {
		this.context = context;
	}

	@Override
	public void create() {
		// A saved value that is not a number makes parseInt throw, which stops create().
		animationType = Integer.parseInt(context.getSharedPreferences("prefsall", Context.MODE_PRIVATE).getString("anim", "1"));
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		batch = new SpriteBatch();
		assets = new Assets(context);
		loadTexture();
		startFlowers();
	}

	private void loadTexture() {
		try {
			assets.load();
		} catch (IOException e) {
			throw new GdxRuntimeException(e);
		}
		// load() raises the flag itself, so it is cleared once the texture is in.
		Assets.setTextureChanged(false);
	}

	/**
	 * Both arrays are rebuilt together, so the old sprites of both modes are dropped, not only
	 * those of the current mode.
	 */
	private void startFlowers() {
		for (int i = 0; i < particles.length; i++) {
			particles[i] = new Particle(this);
			blooms[i] = new Particle1(this);
		}
	}

	@Override
	public void resize(int width, int height) {
		this.width = width;
		this.height = height;
		// One unit becomes one pixel with the origin at the bottom left, which is the space that
		// touch() and the draw calls use.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	@Override
	public void render() {
		if (Assets.isTextureChanged())
			loadTexture();
		if (isAnimChanged) {
			isAnimChanged = false;
			startFlowers();
		}
		if (Gdx.input.justTouched())
			touch(Gdx.input.getX(), height - Gdx.input.getY());
		batch.begin();
		batch.draw(assets.texture, 0, 0, width, height);
		if (animationType == 1) {
			for (int i = 0; i < particles.length; i++) {
				Particle p = particles[i];
				p.update();
				// A flower that has fallen out below the screen is replaced by a new one at the top.
				if (p.posY < -p.height)
					p = particles[i] = new Particle(this);
				// The origin is half the size, so each flower turns about its centre; partList is
				// indexed by type - 1, so type counts from 1.
				batch.draw(assets.partList[p.type - 1], p.posX, p.posY, p.width / 2, p.height / 2, p.width,
						p.height, 1, 1, p.angle);
			}
		} else {
			for (Particle1 p : blooms) {
				p.update();
				// Each bloom sets its own alpha; unlike Particle, posX and posY mark the centre,
				// so half the size is taken off.
				batch.setColor(1, 1, 1, p.alpha);
				batch.draw(assets.partList[p.type - 1], p.posX - p.size / 2, p.posY - p.size / 2, p.size / 2,
						p.size / 2, p.size, p.size, 1, 1, p.angle);
			}
			// Resets the tint, or the next frame's background would be drawn with the last bloom's
			// alpha.
			batch.setColor(1, 1, 1, 1);
		}
		batch.end();
	}

	private void touch(float x, float y) {
		for (Particle p : particles) {
			// The box is inclusive and anchored at the flower's bottom-left corner; a hit only
			// sets flags, and Particle reacts to them.
			if (x >= p.posX && x <= p.posX + p.width && y >= p.posY && y <= p.posY + p.height) {
				p.isTouch = true;
				p.touchTime = System.currentTimeMillis();
			}
		}
	}

	@Override
	public void dispose() {
		assets.dispose();
		batch.dispose();
	}
}
