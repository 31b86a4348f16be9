// Stand-in for the game engine's tiled texture region as the region factory makes it.
package org.andengine.opengl.c.c;

public class f extends c {

	public f(final org.andengine.opengl.c.a texture, final float x, final float y, final float width, final float height, final int columns, final int rows) {
		super(texture, x, y, width, height, columns, rows);
	}
}
