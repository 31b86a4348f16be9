// Stand-in for the game engine's animated sprite: a sprite one tile of its tiled region in size, showing one tile.
package org.andengine.c.f;

public class a_2 extends e {

	private int tile;

	public a_2(final float x, final float y, final org.andengine.opengl.c.c.c region, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	/** Shows a tile. */
	public void b(final int tile) {
		this.tile = tile;
	}

	/** The tile shown. */
	public int o() {
		return tile;
	}
}
