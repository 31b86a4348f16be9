// Stand-in for the game engine's touch area: what a scene hands its touches to.
package org.andengine.c.d;

public interface d {

	/** x in scene coordinates. */
	float j();

	/** y in scene coordinates. */
	float k();

	/** Width. */
	float c();

	/** Height. */
	float d();

	/** Takes a touch, at coordinates local to the area. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
