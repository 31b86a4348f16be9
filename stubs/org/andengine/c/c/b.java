// Stand-in for the game engine's rectangle: an entity of a given size. It draws nothing.
package org.andengine.c.c;

public class b extends org.andengine.c.a {

	public b(final float x, final float y, final float width, final float height, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}
}
