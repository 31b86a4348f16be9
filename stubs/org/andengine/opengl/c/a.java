// Stand-in for the game engine's asset texture: it opens its asset file as it loads, so a missing file fails as it
// would with the engine, and keeps nothing of it.
package org.andengine.opengl.c;

import android.content.res.AssetManager;

import java.io.IOException;

public class a {

	public a(final AssetManager assets, final String path) throws IOException {
		assets.open(path).close();
	}
}
