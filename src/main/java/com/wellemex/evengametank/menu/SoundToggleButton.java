/*
 * Flips the global sound flag when this main-menu button is released inside its bounds. Presses
 * and drags are ignored. On a valid release the flag GameSettings.soundEnabled is inverted, and b
 * receives 0 for on and 1 for off, the same mapping MainMenuScene uses. applySoundSetting is
 * called only after the flag has changed.
 */
package com.wellemex.evengametank.menu;

import android.view.MotionEvent;

import com.wellemex.evengametank.core.GameSettings;

import org.andengine.c.f.a_2;

class SoundToggleButton extends a_2 {
	
	final MainMenuScene scene;
	
	SoundToggleButton(final MainMenuScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

	@Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // True is returned for every event, including the ignored ACTION_DOWN and ACTION_MOVE.
        switch(pSceneTouchEvent.e()) {
            case MotionEvent.ACTION_UP:            	        	        	
            	if (pTouchAreaLocalX >= 0 && pTouchAreaLocalX <= c() && pTouchAreaLocalY >= 0 && pTouchAreaLocalY <= d()) {
            		// the click is heard only when sound was on before the toggle
            		if (GameSettings.soundEnabled) 
        				scene.sounds.clickSound.d();
                    GameSettings.soundEnabled = !GameSettings.soundEnabled;
                    if(GameSettings.soundEnabled)
                    	this.b(0);
                    else
                    	this.b(1);
                    scene.activity.applySoundSetting();          		
            	}
                break;
        }
        return true;
    }

}
