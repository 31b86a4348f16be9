// Stand-in for the game engine's font: it measures text at a fixed advance for each character of its size, and draws
// nothing.
package org.andengine.opengl.b;

public class a {

	private final float size;

	public a(final float size) {
		this.size = size;
	}

	/** The width of a text. */
	public float a(final CharSequence text) {
		return text.length() * size * 0.6f;
	}
}
