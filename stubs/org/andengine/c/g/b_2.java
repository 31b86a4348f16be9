// Stand-in for the game engine's text: an entity holding its text, as wide as its font sets it. It draws nothing.
package org.andengine.c.g;

public class b_2 extends org.andengine.c.a {

	private final org.andengine.opengl.b.a font;
	private CharSequence text;

	public b_2(final float x, final float y, final org.andengine.opengl.b.a font, final CharSequence text, final int maxCharacters, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		this.font = font;
		// This stub ignores maxCharacters, unlike AndEngine's Text, which throws on longer text.
		this.text = text;
	}

	public void a(final CharSequence text) {
		this.text = text;
	}

	public CharSequence m() {
		return text;
	}

	@Override
	public float c() {
		return font.a(text);
	}
}
