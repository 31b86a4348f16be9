// Stand-in for the game engine's camera: the visible rectangle of the scene, in scene coordinates.
package org.andengine.b;

public class a_2 {

	private final float x, y, width, height;

	public a_2(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
