/*
 * Starts play from the title screen. A release inside this button's inclusive bounds plays the
 * click when sound is on, clears the current scene, sets nextScene to 17 and calls loadNextScene.
 * A press passes 1.2f to f, and a release or a drag out of bounds returns it to 1.0f.
 */
package com.wellemex.evengametank.menu;

import android.view.MotionEvent;

import com.wellemex.evengametank.core.GameSettings;

import org.andengine.input.a.a_2;

class StartGameButton extends org.andengine.c.f.e {
	
	final TitleScene scene;
	
	StartGameButton(final TitleScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

	@Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch(pSceneTouchEvent.e()) {
            case MotionEvent.ACTION_DOWN:
            	this.f(1.2f);
                break;
            case MotionEvent.ACTION_UP:   
            	this.f(1.0f);         	
            	if (pTouchAreaLocalX >= 0 && pTouchAreaLocalX <= c() && pTouchAreaLocalY >= 0 && pTouchAreaLocalY <= d()) {
            		if (GameSettings.soundEnabled) 
        				scene.sounds.clickSound.d();
            		this.scene.activity.clearScene();
            		this.scene.activity.nextScene = 17;
            		this.scene.activity.loadNextScene();
            	}
                break;
            case MotionEvent.ACTION_MOVE:
            	// Any coordinate below 0, or past c() or d(), counts as leaving. Coming back
            	// inside does not pass 1.2f again.
            	if ((pTouchAreaLocalX < 0 || pTouchAreaLocalX > c())
            			|| (pTouchAreaLocalY < 0 || pTouchAreaLocalY > d())) {
            		this.f(1.0f);
            	}
            	break;
        }
        // True is returned for every action, whether it is handled or not.
        return true;
    }
}
