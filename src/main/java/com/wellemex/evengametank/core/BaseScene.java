/*
 * Base of each screen. It keeps the engine, camera and activity, takes the activity's shared
 * resources, sounds and scene, and attaches its own layer to that scene, so constructing a screen
 * puts it in the tree with no further call.
 */
package com.wellemex.evengametank.core;

import com.wellemex.evengametank.TankSingleActivity;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

public class BaseScene {

	public final c_2 engine;
	public final a_2 camera;
	public final TankSingleActivity activity;
	public final GameResources resources;
	public final GameSounds sounds;
	public final org.andengine.c.d.c scene;
	// This screen's own entity, attached to the activity's one scene.
	public final org.andengine.c.a layer = new org.andengine.c.a(0, 0);

	public BaseScene(final c_2 engine, final a_2 camera, final TankSingleActivity activity) {
		this.engine = engine;
		this.camera = camera;
		this.activity = activity;
		this.resources = activity.resources;
		this.sounds = activity.sounds;
		this.scene = activity.scene;
		// activity.scene must already exist or this throws NullPointerException; layers join the
		// scene in construction order.
		scene.b(layer);
	}
}
