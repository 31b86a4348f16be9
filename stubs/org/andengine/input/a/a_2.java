// Stand-in for the game engine's touch event: an action (MotionEvent.ACTION_DOWN, ACTION_UP or ACTION_MOVE) at scene
// coordinates.
package org.andengine.input.a;

public class a_2 {

	private final int action;
	private final float x, y;

	public a_2(final int action, final float x, final float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public float c() {
		return x;
	}

	public float d() {
		return y;
	}

	/** The action. */
	public int e() {
		return action;
	}
}
