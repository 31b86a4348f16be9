// Stand-in for the game engine's sprite: an entity the size of its texture region, and a touch area that takes no
// touch unless a subclass does. It draws nothing.
package org.andengine.c.f;

public class e extends org.andengine.c.a implements org.andengine.c.d.d {

	private final org.andengine.opengl.c.c.b region;

	public e(final float x, final float y, final org.andengine.opengl.c.c.b region, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region.f(), region.g());
		this.region = region;
	}

	/** The texture region. */
	public org.andengine.opengl.c.c.b n() {
		return region;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 event, final float localX, final float localY) {
		return false;
	}
}
