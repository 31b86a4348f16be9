package com.wellemex.evengametank.menu;

import com.wellemex.evengametank.TankSingleActivity;
import com.wellemex.evengametank.core.BaseScene;
import com.wellemex.evengametank.core.GameSettings;

import org.andengine.c.c_2;
import org.andengine.c.f.a_2;

public class MainMenuScene extends BaseScene {
	
	private a_2 leftButton;
	private a_2 centerLeftButton;
	private a_2 centerRightButton;
	private a_2 soundButton;
	
	public MainMenuScene(final c_2 engine, final org.andengine.b.a_2 camera, final TankSingleActivity activity) {
		super(engine, camera, activity);
		
		this.initButtons();
	}

	public void initButtons() {
		org.andengine.opengl.c.c.f leftRegion;
		org.andengine.opengl.c.c.f centerLeftRegion;
		org.andengine.opengl.c.c.f centerRightRegion;
		org.andengine.opengl.c.c.f soundRegion;
		
		// Each button region is a 112x56 area split into two 56x56 tiles, frame 0 and frame 1. The
		// theme 0 rows start at y = 0, 56, 112 and 168; the other theme's rows follow at 224
		// through 392.
		if (GameSettings.theme == 0) {
			leftRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					0,
					112,
					56,
					2,
					1);
			centerLeftRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					56,
					112,
					56,
					2,
					1);
			centerRightRegion = org.andengine.opengl.c.c.e.a(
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
			leftRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					224,
					112,
					56,
					2,
					1);
			centerLeftRegion = org.andengine.opengl.c.c.e.a(
					resources.menuTexture,
					0,
					280,
					112,
					56,
					2,
					1);
			centerRightRegion = org.andengine.opengl.c.c.e.a(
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
		
		this.leftButton = new ClassicModeButton(this, 15, 15, leftRegion, activity.M());
		this.centerLeftButton = new ArcadeModeButton(this, 85, 15, centerLeftRegion, activity.M());
		// The two left buttons sit at x = 15 and 85, and the two right ones at 1157 and 1227,
		// which is 70 apart on each side.
		this.centerRightButton = new SurvivalModeButton(this, 1157, 15, centerRightRegion, activity.M());
		this.soundButton = new SoundToggleButton(this, 1227, 15, soundRegion, activity.M());
		// Frame 0 shows sound on and frame 1 shows sound off, so the icon has to match the saved
		// setting when it is created.
		if (GameSettings.soundEnabled)
			this.soundButton.b(0);
		else
			this.soundButton.b(1);
		
		layer.b(this.leftButton);
		layer.b(this.centerLeftButton);
		layer.b(this.centerRightButton);
		layer.b(this.soundButton);
		
		// Adding a child only draws a button. Registering it as a touch area is what lets it
		// receive taps.
		scene.a((org.andengine.c.d.d) this.leftButton);
		scene.a((org.andengine.c.d.d) this.centerLeftButton);
		scene.a((org.andengine.c.d.d) this.centerRightButton);
		scene.a((org.andengine.c.d.d) this.soundButton);
	}
	
	public void releaseButtons() {
		// The left button stands in for all four, so this only works if the buttons are always
		// created and released together.
		if(this.leftButton != null) {
			engine.d().lock();
			layer.u();
			scene.b((org.andengine.c.d.d) this.leftButton);
			scene.b((org.andengine.c.d.d) this.centerLeftButton);
			scene.b((org.andengine.c.d.d) this.centerRightButton);
			scene.b((org.andengine.c.d.d) this.soundButton);
						
			this.leftButton.E();
			this.centerLeftButton.E();
			this.centerRightButton.E();
			this.soundButton.E();
			
			this.leftButton = null;
			this.centerLeftButton = null;
			this.centerRightButton = null;
			this.soundButton = null;
			engine.d().unlock();
		}
	}
	
	public void showButtons() {
		// Only acts when the layer is hidden, so the touch areas are never registered twice.
		if (!layer.g()) {
			layer.a(true);
			scene.a((org.andengine.c.d.d) this.leftButton);
			scene.a((org.andengine.c.d.d) this.centerLeftButton);
			scene.a((org.andengine.c.d.d) this.centerRightButton);
			scene.a((org.andengine.c.d.d) this.soundButton);
			// The sound flag may have changed while the buttons were hidden, so the icon is
			// refreshed here.
			if (GameSettings.soundEnabled)
				this.soundButton.b(0);
			else
				this.soundButton.b(1);
		}
	}
	
	public void hideButtons() {
		// Unregistering the touch areas stops hidden buttons from still reacting to taps.
		if (layer.g()) {
			layer.a(false);
			scene.b((org.andengine.c.d.d) this.leftButton);
			scene.b((org.andengine.c.d.d) this.centerLeftButton);
			scene.b((org.andengine.c.d.d) this.centerRightButton);
			scene.b((org.andengine.c.d.d) this.soundButton);
		}
	}
}
