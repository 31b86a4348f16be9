// Stand-in for the game engine's tiled texture region: a region cut into columns and rows of tiles, one of which a
// sprite shows.
package org.andengine.opengl.c.c;

public abstract class c extends b {

	private final int columns, rows;

	protected c(final org.andengine.opengl.c.a texture, final float x, final float y, final float width, final float height, final int columns, final int rows) {
		super(texture, x, y, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	@Override
	public float f() {
		return super.f() / columns;
	}

	@Override
	public float g() {
		return super.g() / rows;
	}
}
