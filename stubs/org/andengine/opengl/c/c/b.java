// Stand-in for the game engine's texture region: a rectangle of a texture.
package org.andengine.opengl.c.c;

public class b {

	private final org.andengine.opengl.c.a texture;
	private final float x, y, width, height;

	public b(final org.andengine.opengl.c.a texture, final float x, final float y, final float width, final float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** The width that a sprite of this region shows. */
	public float f() {
		return width;
	}

	/** The height that a sprite of this region shows. */
	public float g() {
		return height;
	}

	/** y on the texture. */
	public float h() {
		return y;
	}
}
