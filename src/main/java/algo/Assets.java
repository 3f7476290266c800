/*
 * Loads and releases libGDX textures. On construction it builds one Texture and a matching
 * TextureRegion for each file in data/particles. load() swaps in a background image chosen by an
 * index saved in the gridsp preferences. load() must run before dispose(), because dispose()
 * releases the background texture without a null check.
 */
package algo;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.IOException;

public class Assets {
	public TextureRegion[] partList;
	public Texture[] particle;
	Context context;
	public Texture texture;
	/**
	 * This array is indexed by the saved int preference spkeysaved, so stored values must stay
	 * between 0 and 19; the default 0 selects image01.
	 */
	private final String TEX_PATHS[] = new String[] { "data/image01.jpg",
			"data/image02.jpg", "data/image03.jpg", "data/image04.jpg",
			"data/image05.jpg", "data/image06.jpg", "data/image07.jpg",
			"data/image08.jpg", "data/image09.jpg", "data/image10.jpg",
			"data/image11.jpg", "data/image12.jpg", "data/image13.jpg",
			"data/image14.jpg", "data/image15.jpg", "data/image16.jpg",
			"data/image17.jpg", "data/image18.jpg", "data/image19.jpg",
			"data/image20.jpg" };

	SharedPreferences prefs;

	/**
	 * The flag is static, so every Assets instance shares it and other classes such as Settings
	 * can set it.
	 */
	public static boolean isTextureChanged = false;

	public Assets(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("gridsp", Context.MODE_PRIVATE);
		loadParticle();
	}

	public void loadParticle() {
		FileHandle dirHandle = null;
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			dirHandle = Gdx.files.internal("data/particles");
			particle = new Texture[dirHandle.list().length];
			partList = new TextureRegion[dirHandle.list().length];
		}
		for (int i = 0; i < particle.length; i++) {
			// Entry i of particle and entry i of partList come from the same file, so the two
			// arrays stay index-aligned.
			particle[i] = new Texture(dirHandle.list()[i]);
			partList[i] = new TextureRegion(particle[i]);
		}
	}

	public static boolean isTextureChanged() {
		return isTextureChanged;
	}

	public static void setTextureChanged(boolean isTextureChanged) {
		Assets.isTextureChanged = isTextureChanged;
	}

	public void load() throws IOException {
		// The flag is forced to true here, so each call disposes the previous background and loads
		// a fresh one.
		setTextureChanged(true);
		if (isTextureChanged()) {
			if (texture != null) {
				texture.dispose();
				texture = null;
			}
			texture = new Texture(TEX_PATHS[prefs.getInt("spkeysaved", 0)]);
		}
	}

	public void dispose() {
		texture.dispose();
		if (particle != null) {
			for (int i = 0; i < particle.length; i++) {
				particle[i].dispose();
			}
		}
	}

}
