/*
 * Turns a tap on this main-menu button into a switch to scene number 3. A press passes 1 to b, and
 * a release or a drag out of bounds passes 0. Only a release inside the bounds plays the click
 * when sound is on, clears the current scene, stores 3 in nextScene and calls loadNextScene.
 */
package com.wellemex.evengametank.menu;

import android.view.MotionEvent;

import com.wellemex.evengametank.core.GameSettings;

import org.andengine.c.f.a_2;

class SurvivalModeButton extends a_2 {
	
	final MainMenuScene scene;
	
	SurvivalModeButton(final MainMenuScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

	@Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch(pSceneTouchEvent.e()) {
            case MotionEvent.ACTION_DOWN:
            	this.b(1);
                break;
            case MotionEvent.ACTION_UP:
            	this.b(0);
            	// The inclusive check on 0 to c() and 0 to d() means a release exactly on an edge
            	// still counts.
            	if (pTouchAreaLocalX >= 0 && pTouchAreaLocalX <= c() && pTouchAreaLocalY >= 0 && pTouchAreaLocalY <= d()) {
            		if (GameSettings.soundEnabled) 
        				scene.sounds.clickSound.d();
            		this.scene.activity.clearScene();
            		this.scene.activity.nextScene = 3;
            		this.scene.activity.loadNextScene();
            	}
                break;
            case MotionEvent.ACTION_MOVE:
            	// Only leaving is handled, so a drag that returns inside keeps b at 0.
            	if ((pTouchAreaLocalX < 0 || pTouchAreaLocalX > c())
            			|| (pTouchAreaLocalY < 0 || pTouchAreaLocalY > d())) {
            		this.b(0);
            	}
            	break;
        }
        return true;
    }
}
