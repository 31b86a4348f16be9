// Stand-in for the game engine's line: an entity from (x1, y1) to (x2, y2). It draws nothing.
package org.andengine.c.c;

public class a_2 extends org.andengine.c.a {

	public a_2(final float x1, final float y1, final float x2, final float y2, final float lineWidth, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x1, y1, x2 - x1, y2 - y1);
	}
}
