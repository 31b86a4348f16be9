/*
 * Lets the title screen open the address held in the string resource url_share_game. A press
 * passes 1.2f to f, and a release or a drag out of bounds passes 1.0f. A release inside the
 * inclusive bounds, 0 to c() and 0 to d(), plays the click when sound is on and hands that
 * resource string to the activity's openLink.
 */
package com.wellemex.evengametank.menu;

import android.view.MotionEvent;

import com.wellemex.evengametank.R;
import com.wellemex.evengametank.core.GameSettings;

import org.andengine.input.a.a_2;

class ShareButton extends org.andengine.c.f.e {
	
	final TitleScene scene;
	
	ShareButton(final TitleScene scene, final float pX, final float pY, final org.andengine.opengl.c.c.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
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
            		 this.scene.activity.openLink(this.scene.activity.getResources().getString(R.string.url_share_game));
            	}
                break;
            case MotionEvent.ACTION_MOVE:
            	if ((pTouchAreaLocalX < 0 || pTouchAreaLocalX > c())
            			|| (pTouchAreaLocalY < 0 || pTouchAreaLocalY > d())) {
            		this.f(1.0f);
            	}
            	break;
        }
        return true;
    }
}
