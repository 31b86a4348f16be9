package com.wellemex.evengametank.core.upgrade;

import android.view.MotionEvent;

import com.wellemex.evengametank.core.GameSettings;
import com.wellemex.evengametank.menu.UpgradeScene;

import org.andengine.c.g.b_2;
import org.andengine.input.a.a_2;

public class UpgradeCard {

	// Where each type's 134x89 picture sits on the upgrade texture, by type 0 to 5. The cannon, type 1, has a 2x2 grid
	// of them there instead, one for each cannon level 0 to 3.
	private static final int[] PICTURE_X = {0, 0, 134, 804, 804, 804};
	/**
	 * Type 1's entry here is never read, because the cannon cuts its picture from the grid. A type
	 * above 5 throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] PICTURE_Y = {178, 0, 178, 0, 89, 178};

	public final org.andengine.c.a entity;
	public final org.andengine.c.f.a_2 button;
	private final b_2 priceLabel;
	private int price;
	private boolean enabled;

	public UpgradeCard(final float x, final float y, final UpgradeScene scene, final int type, final int price) {
		// The cannon splits the 268x178 area at 0,0 into four 134x89 tiles. The tile shown is the
		// cannon level.
		final org.andengine.opengl.c.c.f picture = type == 1
				? org.andengine.opengl.c.c.e.a(scene.resources.upgradeTexture, 0, 0, 268, 178, 2, 2)
				: org.andengine.opengl.c.c.e.a(scene.resources.upgradeTexture, PICTURE_X[type], PICTURE_Y[type], 134, 89, 1, 1);
		entity = new org.andengine.c.a(x, y);
		button = new org.andengine.c.f.a_2(0, 0, picture, scene.activity.M()) {
			// A disabled card still answers true, so the touch counts as taken.
			@Override
			public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// A disabled card ignores every touch.
				if (!enabled)
					return true;
				switch(pSceneTouchEvent.e()) {
					case MotionEvent.ACTION_DOWN:
						// Pressing enlarges the card to 1.2. Releasing it, or dragging off it,
						// restores 1.0.
						this.f(1.2f);
						break;
					case MotionEvent.ACTION_UP:
						this.f(1.0f);
						// Only a release inside the card's own bounds counts as a tap.
						if (pTouchAreaLocalX >= 0 && pTouchAreaLocalX <= c() && pTouchAreaLocalY >= 0 && pTouchAreaLocalY <= d()) {
							if (GameSettings.soundEnabled)
								scene.sounds.clickSound.d();
							scene.onCardTapped(UpgradeCard.this);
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
		};
		// The label sits at y 95, just under the 89-high picture, and holds at most 4 characters,
		// e.g. "170" or "MAX". smallFont must be loaded first.
		priceLabel = new b_2(0, 95, scene.resources.smallFont, "", 4, scene.activity.M());
		setPrice(price);
		entity.b(button);
		entity.b(priceLabel);
	}

	public int getPrice() {
		return price;
	}

	/** Sets the price shown on the card; -1 shows none. */
	public void setPrice(final int price) {
		this.price = price;
		// A negative price is still stored, but the label shows nothing.
		priceLabel.a(price < 0 ? "" : String.valueOf(price));
	}

	/** A disabled card is dimmed and ignores taps; a maxed one shows MAX in place of its price. */
	public void setState(final boolean enabled, final boolean maxed) {
		this.enabled = enabled;
		button.h(enabled ? 1f : 0.4f);
		// Passing false for maxed leaves the label as it is, so only setPrice clears a shown MAX.
		if (maxed)
			priceLabel.a("MAX");
	}

	public void release() {
		// The children are detached before they are disposed. The card's entity itself stays
		// attached to its parent.
		entity.u();
		button.E();
		priceLabel.E();
		entity.E();
	}
}
