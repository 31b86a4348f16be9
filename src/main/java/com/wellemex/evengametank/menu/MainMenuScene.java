/*
 * Builds the four main-menu buttons, choosing their texture regions by theme, and manages them as
 * a group. initButtons runs from the constructor: it creates the buttons, matches the sound button
 * to GameSettings.soundEnabled, hands each button to layer.b and registers it with scene.a.
 * hideButtons and showButtons undo and redo only the scene registration and the layer.a flag.
 * releaseButtons unregisters and disposes the buttons under the engine lock.
 */
package com.wellemex.evengametank.menu;

import com.wellemex.evengametank.TankSingleActivity;
import com.wellemex.evengametank.core.BaseScene;
import com.wellemex.evengametank.core.GameSettings;

import org.andengine.c.c_2;
import org.andengine.c.f.a_2;

public class MainMenuScene extends BaseScene {
	
	private a_2 classicButton;
	private a_2 arcadeButton;
	private a_2 survivalButton;
	private a_2 soundButton;
	
	public MainMenuScene(final c_2 engine, final org.andengine.b.a_2 camera, final TankSingleActivity activity) {
		super(engine, camera, activity);
		
		this.initButtons();
	}

	public void initButtons() {
		org.andengine.opengl.c.c.f classicRegion;
		org.andengine.opengl.c.c.f arcadeRegion;
		org.andengine.opengl.c.c.f survivalRegion;
		org.andengine.opengl.c.c.f soundRegion;
		
		// Each region is 112 by 56, and the four regions sit 56 apart in y. Theme 0 uses y 0 to
		// 168, and any other theme uses y 224 to 392, the next four rows down.
		if (GameSettings.theme == 0) {
			classicRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					0,
					112,
					56,
					2,
					1);
			arcadeRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					56,
					112,
					56,
					2,
					1);
			survivalRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					112,
					112,
					56,
					2,
					1);
			soundRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					168,
					112,
					56,
					2,
					1);
		}
		else {
			classicRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					224,
					112,
					56,
					2,
					1);
			arcadeRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					280,
					112,
					56,
					2,
					1);
			survivalRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					336,
					112,
					56,
					2,
					1);
			soundRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					392,
					112,
					56,
					2,
					1);
		}
		
		this.classicButton = new ClassicModeButton(this, 15, 15, classicRegion, activity.M());
		this.arcadeButton = new ArcadeModeButton(this, 85, 15, arcadeRegion, activity.M());
		this.survivalButton = new SurvivalModeButton(this, 1157, 15, survivalRegion, activity.M());
		this.soundButton = new SoundToggleButton(this, 1227, 15, soundRegion, activity.M());
		// b gets 0 when sound is on and 1 when it is off, the same mapping SoundToggleButton
		// applies after each toggle.
		if (GameSettings.soundEnabled)
			this.soundButton.b(0);
		else
			this.soundButton.b(1);
		
		layer.b(this.classicButton);
		layer.b(this.arcadeButton);
		layer.b(this.survivalButton);
		layer.b(this.soundButton);
		
		scene.a(this.classicButton);
		scene.a(this.arcadeButton);
		scene.a(this.survivalButton);
		scene.a(this.soundButton);
	}
	
	public void releaseButtons() {
		// The classic button stands in for all four, so this only works if the buttons are always
		// created and released together.
		if(this.classicButton != null) {
			engine.d().lock();
			layer.u();
			scene.b((org.andengine.c.d.d) this.classicButton);
			scene.b((org.andengine.c.d.d) this.arcadeButton);
			scene.b((org.andengine.c.d.d) this.survivalButton);
			scene.b((org.andengine.c.d.d) this.soundButton);
						
			this.classicButton.E();
			this.arcadeButton.E();
			this.survivalButton.E();
			this.soundButton.E();
			
			// Nulling the fields after E() is what turns the next call into a no-op through the
			// classicButton check.
			this.classicButton = null;
			this.arcadeButton = null;
			this.survivalButton = null;
			this.soundButton = null;
			engine.d().unlock();
		}
	}
	
	public void showButtons() {
		// The layer.g() check keeps repeated calls from registering the buttons twice, as long as
		// g() reports what layer.a last received. The fields are used without null checks, so this
		// needs initButtons to have run and releaseButtons not to have run.
		if (!layer.g()) {
			layer.a(true);
			scene.a(this.classicButton);
			scene.a(this.arcadeButton);
			scene.a(this.survivalButton);
			scene.a(this.soundButton);
			// The sound button is set again because GameSettings.soundEnabled is a static flag
			// that can change while the menu is hidden.
			if (GameSettings.soundEnabled)
				this.soundButton.b(0);
			else
				this.soundButton.b(1);
		}
	}
	
	public void hideButtons() {
		if (layer.g()) {
			layer.a(false);
			scene.b((org.andengine.c.d.d) this.classicButton);
			scene.b((org.andengine.c.d.d) this.arcadeButton);
			scene.b((org.andengine.c.d.d) this.survivalButton);
			scene.b((org.andengine.c.d.d) this.soundButton);
		}
	}
}
