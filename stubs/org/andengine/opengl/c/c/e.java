// Stand-in for the game engine's texture region factory.
package org.andengine.opengl.c.c;

public class e {

	public static b a(final org.andengine.opengl.c.a texture, final int x, final int y, final int width, final int height) {
		return new b(texture, x, y, width, height);
	}

	public static f a(final org.andengine.opengl.c.a texture, final int x, final int y, final int width, final int height, final int columns, final int rows) {
		return new f(texture, x, y, width, height, columns, rows);
	}
}
