// Stand-in for the game engine (not the real engine, which no registry serves): it holds the camera, the scene and the
// lock that the screens take while they change the entity tree. It renders nothing.
package org.andengine.c;

import java.util.concurrent.locks.ReentrantLock;

public class c_2 {

	private final ReentrantLock lock = new ReentrantLock();
	private final org.andengine.b.a_2 camera;
	private org.andengine.c.d.c scene;

	public c_2(final org.andengine.b.a_2 camera) {
		this.camera = camera;
	}

	/** The engine lock. */
	public ReentrantLock d() {
		return lock;
	}

	/** Sets the scene that the engine shows. */
	public void a(final org.andengine.c.d.c scene) {
		this.scene = scene;
	}
}
