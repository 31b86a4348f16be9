/*
 * Builds the menu background for the current theme in the constructor, and removes it again in
 * releaseBackground under the engine lock.
 */
package com.wellemex.evengametank.menu;

import com.wellemex.evengametank.TankSingleActivity;
import com.wellemex.evengametank.core.BaseScene;
import com.wellemex.evengametank.core.GameSettings;

import org.andengine.b.a_2;
import org.andengine.c.c_2;

public class BackgroundScene extends BaseScene {

	private org.andengine.c.f.e background;
	
	public BackgroundScene(final c_2 engine, final a_2 camera, final TankSingleActivity activity) {
		super(engine, camera, activity);
		this.createBackground();
	}

	public void createBackground() {
		// Theme 0 takes the 1298 by 738 region at y 0. Any other theme takes the region that
		// starts at y 738, directly below it in backgroundTexture.
		if (GameSettings.theme == 0) {
			this.background = new org.andengine.c.f.e(0, 0, 
					org.andengine.opengl.c.c.e.a(resources.backgroundTexture,0,0,1298,738), 
					activity.M());
		}
		else {
			this.background = new org.andengine.c.f.e(0, 0, 
					org.andengine.opengl.c.c.e.a(resources.backgroundTexture,0,738,1298,738),
					activity.M());
		}
		layer.b(this.background);
	}
	
	public void releaseBackground() {
		// The null check and the reset to null make a second call do nothing.
		if(this.background != null) {
			engine.d().lock();
			layer.u();
			this.background.E();
			this.background = null;
			engine.d().unlock();
		}
	}
}
