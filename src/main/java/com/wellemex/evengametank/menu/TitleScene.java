/*
 * Shows the title screen's Start and Share buttons, cut side by side from the title texture. Each
 * button is attached to this screen's layer and registered with the shared scene, which hands
 * touches only to registered areas. releaseButtons undoes both under the engine lock and disposes
 * the buttons.
 */
package com.wellemex.evengametank.menu;

import com.wellemex.evengametank.TankSingleActivity;
import com.wellemex.evengametank.core.BaseScene;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

public class TitleScene extends BaseScene {

	private StartGameButton startButton;
	private ShareButton shareButton;

	public TitleScene(final c_2 engine, final a_2 camera, final TankSingleActivity activity) {
		super(engine, camera, activity);
		// The title art is a 300x80 area: the 200x80 Start button, then the 100x80 Share button.
		this.startButton = new StartGameButton(this, 549, 480,
				org.andengine.opengl.c.c.e.a(resources.titleTexture, 0, 0, 200, 80), activity.M());
		// Start at x 549 is centred: 549 + 200/2 = 649, half of 1298. Share ends at 1278, 718,
		// which is 20 pixels in from the right and bottom edges.
		this.shareButton = new ShareButton(this, 1178, 638,
				org.andengine.opengl.c.c.e.a(resources.titleTexture, 200, 0, 100, 80), activity.M());
		layer.b(this.startButton);
		layer.b(this.shareButton);
		// Without registration the scene never hands these buttons a touch, even though they are
		// attached.
		scene.a(this.startButton);
		scene.a(this.shareButton);
	}

	/**
	 * Does nothing once the buttons are released, since both fields are then null.
	 */
	public void releaseButtons() {
		if (this.startButton != null) {
			// Held while the tree and touch areas change; the lock is reentrant, so a thread that
			// already holds it can still call this.
			engine.d().lock();
			layer.u();
			// The cast picks the scene's overload that unregisters a touch area, not the one that
			// attaches a child, which the button would also fit as an entity.
			scene.b((org.andengine.c.d.d) this.startButton);
			scene.b((org.andengine.c.d.d) this.shareButton);
			this.startButton.E();
			this.shareButton.E();
			this.startButton = null;
			this.shareButton = null;
			engine.d().unlock();
		}
	}
}
