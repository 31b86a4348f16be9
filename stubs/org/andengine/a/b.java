// Stand-in for the game engine's sound: it opens its asset file as it loads, and counts its plays in place of playing.
package org.andengine.a;

import android.content.res.AssetManager;

import java.io.IOException;

public class b {

	private int plays;

	public b(final AssetManager assets, final String path) throws IOException {
		assets.open(path).close();
	}

	/** Plays the sound. */
	public void d() {
		plays++;
	}

	/** How often the sound was played. */
	public int e() {
		return plays;
	}
}
