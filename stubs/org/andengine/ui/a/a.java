// Stand-in for the game engine's game activity: at onCreate it makes the engine and asks its subclass for the camera,
// the resources and the scene, in that order. The engine's render surface is left out.
package org.andengine.ui.a;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

public abstract class a extends Activity {

	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private org.andengine.c.c_2 engine;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new org.andengine.c.c_2(a());
		try {
			// Loads at once, unlike the engine, which waits for its surface.
			b();
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
		engine.a(c());
	}

	/** The engine. */
	public org.andengine.c.c_2 K() {
		return engine;
	}

	/** The vertex buffer object manager. */
	public org.andengine.opengl.d.e M() {
		return vertexBufferObjectManager;
	}

	/** Makes the camera. */
	protected abstract org.andengine.b.a_2 a();

	/** Loads the resources. */
	protected abstract void b() throws IOException;

	/** Makes the scene. */
	protected abstract org.andengine.c.d.c c();
}
