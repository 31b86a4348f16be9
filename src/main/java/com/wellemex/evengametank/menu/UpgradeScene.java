/*
 * Builds the upgrade shop for the current player and keeps it in step with that player's
 * PlayerProgress. The constructor fetches the progress once, calls prepareUpgradeScene and then
 * init. init must create the background, panels and cards before refreshValues fills in their
 * labels, prices and states. onCardTapped charges a card, raises one stat, writes the progress
 * back, saves it and refreshes. releaseAll disposes everything under the engine lock and then
 * saves again.
 */
package com.wellemex.evengametank.menu;

import android.view.MotionEvent;

import com.wellemex.evengametank.TankSingleActivity;
import com.wellemex.evengametank.core.BaseScene;
import com.wellemex.evengametank.core.GameSettings;
import com.wellemex.evengametank.core.upgrade.PlayerProgress;
import com.wellemex.evengametank.core.upgrade.UpgradeCard;

import org.andengine.c.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class UpgradeScene extends BaseScene {

	/**
	 * Looked up by the upper-cased current player name, while each getter and setter below
	 * receives GameSettings.currentPlayer unchanged.
	 */
	private PlayerProgress saveData;
	
	private org.andengine.c.f.e background;
	private org.andengine.c.c.b backgroundPanel;
	
	private a_2 dividerLeft;
	private a_2 dividerRight;
	private a_2 dividerHorizontal;
	
	private org.andengine.c.f.a_2 panelLeft;
	private org.andengine.c.f.a_2 bigPanel;
	private org.andengine.c.f.e closeIcon;
	private org.andengine.c.f.a_2 panelMiddleLeft;
	private org.andengine.c.f.a_2 panelMiddle;
	private org.andengine.c.f.a_2 panelMiddleRight;
	private org.andengine.c.f.a_2 panelRight;
	
	private b_2 coinsLabel;
	private b_2 labelLeft;
	private b_2 labelMiddleLeft;
	private b_2 labelMiddle;
	private b_2 labelMiddleRight;
	private b_2 labelRight;
	
	private UpgradeCard cardLeftBottom;
	private UpgradeCard cardLeftTop;
	private UpgradeCard cardMiddleTop;
	private UpgradeCard cardMiddleBottom;
	private UpgradeCard cardRightTop;
	private UpgradeCard cardRightBottom;
	
	public UpgradeScene(final c_2 engine, final org.andengine.b.a_2 camera, final TankSingleActivity activity) {
		super(engine, camera, activity);
		saveData = GameSettings.players.get(GameSettings.currentPlayer.toUpperCase()).progress;
		activity.prepareUpgradeScene();
		init();
	}
	
	/**
	 * Unlike BackgroundScene, this always takes the region at y 0 of backgroundTexture, whatever
	 * the theme. The panel covers y 110 to 728 of the 738-high background.
	 */
	private void createBackground() {
		background = new org.andengine.c.f.e(0, 0, 
				org.andengine.opengl.c.c.e.a(resources.backgroundTexture,0,0,1298,738), 
				activity.M());
        backgroundPanel = new org.andengine.c.c.b(0, 110, 
        		1298, 618,
        		activity.M());
        backgroundPanel.h(0.4f);
		
        layer.b(background);
		layer.b(backgroundPanel);
	}
	
	/**
	 * bigPanel takes a 268 by 268 region, and the five stat panels take 134 by 268 regions, all
	 * placed at y -15. In refreshValues, bigPanel receives the cannon level through b.
	 */
	private void createPanels() {
		bigPanel = new org.andengine.c.f.a_2(-5, -15,
				org.andengine.opengl.c.c.e.a(resources.upgradeTexture,1072,0,268,268,2,2), activity.M());
		panelLeft = new org.andengine.c.f.a_2(84, -15, 
				org.andengine.opengl.c.c.e.a(resources.upgradeTexture,938,0,134,268,1,2), activity.M());
		panelMiddleLeft = new org.andengine.c.f.a_2(391, -15, 
				org.andengine.opengl.c.c.e.a(resources.upgradeTexture,536,0,134,268,1,2), activity.M());
		panelMiddle = new org.andengine.c.f.a_2(520, -15, 
				org.andengine.opengl.c.c.e.a(resources.upgradeTexture,670,0,134,268,1,2), activity.M());
		panelMiddleRight = new org.andengine.c.f.a_2(644, -15, 
				org.andengine.opengl.c.c.e.a(resources.upgradeTexture,268,0,134,268,1,2), activity.M());
		panelRight = new org.andengine.c.f.a_2(773, -15, 
				org.andengine.opengl.c.c.e.a(resources.upgradeTexture,402,0,134,268,1,2), activity.M());
		
		bigPanel.f(0.5f);
		panelLeft.f(0.5f);
		panelMiddleLeft.f(0.5f);
		panelMiddle.f(0.5f);
		panelMiddleRight.f(0.5f);
		panelRight.f(0.5f);
		
		// The touch method is overridden inline. Like the menu buttons, it returns true for every
		// event, but it acts only on ACTION_UP and gives no press feedback.
		closeIcon = new org.andengine.c.f.e(1220, 23,
				org.andengine.opengl.c.c.e.a(resources.iconTexture,522,0,58,58),activity.M()) {
			@Override
			public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// A release inside the close icon leaves the shop.
				if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP
						&& pTouchAreaLocalX >= 0 && pTouchAreaLocalX <= c() && pTouchAreaLocalY >= 0 && pTouchAreaLocalY <= d()) {
					if (GameSettings.soundEnabled)
						sounds.clickSound.d();
					startGame();
				}
				return true;
			}
		};
		
		labelLeft = new b_2(134, 100, resources.smallFont, "0", 4, activity.M());
		labelMiddleLeft = new b_2(134, 100, resources.smallFont, "0", 4, activity.M());
		labelMiddle = new b_2(134, 100, resources.smallFont, "0", 4, activity.M());
		labelMiddleRight = new b_2(134, 100, resources.smallFont, "0", 4, activity.M());
		labelRight = new b_2(134, 100, resources.smallFont, "0", 4, activity.M());
		coinsLabel = new b_2(0, 8, resources.largeFont, "0", 20, activity.M());
		// The b argument is computed from the label's own c(), so refreshValues repeats this call
		// after every text change.
		coinsLabel.b(-15 - coinsLabel.c());
		coinsLabel.a(253f/255f, 217f/255f, 66f/255f);
		labelLeft.a(253f/255f, 217f/255f, 66f/255f);
		labelMiddleLeft.a(253f/255f, 217f/255f, 66f/255f);
		labelMiddle.a(253f/255f, 217f/255f, 66f/255f);
		labelMiddleRight.a(253f/255f, 217f/255f, 66f/255f);
		labelRight.a(253f/255f, 217f/255f, 66f/255f);
		
		// coinsLabel is passed to closeIcon rather than to a panel, and each stat label goes to
		// the panel whose count it shows.
		closeIcon.b(coinsLabel);
		panelLeft.b(labelLeft);
		panelMiddleLeft.b(labelMiddleLeft);
		panelMiddle.b(labelMiddle);
		panelMiddleRight.b(labelMiddleRight);
		panelRight.b(labelRight);
		
		layer.b(closeIcon);
		scene.a(closeIcon);
		layer.b(bigPanel);
		layer.b(panelLeft);
		layer.b(panelMiddleLeft);
		layer.b(panelMiddle);
		layer.b(panelMiddleRight);
		layer.b(panelRight);
	}
	
	private void createCards() {
		// Cards sit in three columns at x 149, 582 and 1014, with rows at y 170 and 470.
		// cardLeftTop is the only card whose setPrice is called in this class.
		cardLeftTop = new UpgradeCard(149, 170, this, 1, 50);
		cardLeftBottom = new UpgradeCard(149, 470, this, 0, 5);
		cardMiddleTop = new UpgradeCard(582, 170, this, 2, 12);
		cardMiddleBottom = new UpgradeCard(582, 470, this, 3, 10);
		cardRightTop = new UpgradeCard(1014, 170, this, 4, 10);
		cardRightBottom = new UpgradeCard(1014, 470, this, 5, 12);
		
		// The vertical dividers at x 432 and 865 fall between the card columns, and the horizontal
		// one at y 424 falls between the rows.
		dividerLeft = new a_2(432, 130, 432, 710, 2, activity.M());
		dividerRight = new a_2(865, 130, 865, 710, 2, activity.M());
		dividerHorizontal = new a_2(20, 424, 1278, 424, 2, activity.M());
		dividerLeft.a(45f/255f, 245f/255f, 205f/255f);
		dividerRight.a(45f/255f, 245f/255f, 205f/255f);
		dividerHorizontal.a(45f/255f, 245f/255f, 205f/255f);
		dividerLeft.h(0.6f);
		dividerRight.h(0.6f);
		dividerHorizontal.h(0.6f);
		
		layer.b(cardLeftBottom.entity);
		layer.b(cardLeftTop.entity);
		layer.b(cardMiddleTop.entity);
		layer.b(cardMiddleBottom.entity);
		layer.b(cardRightTop.entity);
		layer.b(cardRightBottom.entity);
		
		layer.b(dividerLeft);
		layer.b(dividerRight);
		layer.b(dividerHorizontal);
		
		// Only each card's button is registered through scene.a; its entity goes to the layer.
		scene.a(cardLeftBottom.button);
		scene.a(cardLeftTop.button);
		scene.a(cardMiddleTop.button);
		scene.a(cardMiddleBottom.button);
		scene.a(cardRightTop.button);
		scene.a(cardRightBottom.button);
	}
	
	/**
	 * Reads every stat fresh and shows it in the labels. It then gives each card setState(true,
	 * false) only when the stat is below its cap and coins reach the price, and setState(false,
	 * true) at the cap. The caps are 3 for cannon, 5 for stars, and 20 for track, engine, armor
	 * and ammo.
	 */
	private void refreshValues() {
		int coins = saveData.getCoins(GameSettings.currentPlayer);
		int stars = saveData.getStars(GameSettings.currentPlayer);
		int cannon = saveData.getCannon(GameSettings.currentPlayer);
		int track = saveData.getTrack(GameSettings.currentPlayer);
		// This local named engine hides the engine field for the rest of the method.
		int engine = saveData.getEngine(GameSettings.currentPlayer);
		int armor = saveData.getArmor(GameSettings.currentPlayer);
		int ammo = saveData.getAmmo(GameSettings.currentPlayer);
		
		bigPanel.b(cannon);
		
		coinsLabel.a(String.valueOf(coins));
		labelLeft.a(String.valueOf(stars));
		labelMiddleLeft.a(String.valueOf(track));
		labelMiddle.a(String.valueOf(engine));
		labelMiddleRight.a(String.valueOf(armor));
		labelRight.a(String.valueOf(ammo));
		coinsLabel.b(-15 - coinsLabel.c());
		
		// Cannon prices by level are 50, 100 and 170, and level 3 stores -1. Any other level
		// leaves the price as it was.
		switch(cannon) {
			case 0:
				cardLeftTop.setPrice(50); break;
			case 1:
				cardLeftTop.setPrice(100); break;
			case 2:
				cardLeftTop.setPrice(170); break;
			case 3:
				cardLeftTop.setPrice(-1); break;
		}
		
		cardLeftTop.button.b(cannon);
		
		// a maxed upgrade disables its card and switches its panel to the second tile
		if (cannon >= 3) 
			cardLeftTop.setState(false, true);
		else {
			// For example, with 120 coins and cannon level 1 the price is 100, so the card gets
			// setState(true, false). With 90 coins it gets setState(false, false).
			if (coins < cardLeftTop.getPrice())
				cardLeftTop.setState(false, false);
			else
				cardLeftTop.setState(true, false);
		}
		
		if (stars >= 5)
			cardLeftBottom.setState(false, true);
		else {
			if (coins < cardLeftBottom.getPrice())
				cardLeftBottom.setState(false, false);
			else
				cardLeftBottom.setState(true, false);
		}
		// Only reaching the cap passes 1 to a panel's b; nothing in this class passes 0
		// afterwards.
		if (stars >= 5)
			panelLeft.b(1);
		
		if (track >= 20)
			cardMiddleTop.setState(false, true);
		else {
			if (coins < cardMiddleTop.getPrice())
				cardMiddleTop.setState(false, false);
			else
				cardMiddleTop.setState(true, false);
		}
		if (track >= 20)
			panelMiddleLeft.b(1);
		
		if (engine >= 20)
			cardMiddleBottom.setState(false, true);
		else {
			if (coins < cardMiddleBottom.getPrice())
				cardMiddleBottom.setState(false, false);
			else
				cardMiddleBottom.setState(true, false);
		}
		if (engine >= 20)
			panelMiddle.b(1);
		
		if (armor >= 20)
			cardRightTop.setState(false, true);
		else {
			if (coins < cardRightTop.getPrice())
				cardRightTop.setState(false, false);
			else
				cardRightTop.setState(true, false);
		}
		if (armor >= 20)
			panelMiddleRight.b(1);
		
		if (ammo >= 20)
			cardRightBottom.setState(false, true);
		else {
			if (coins < cardRightBottom.getPrice())
				cardRightBottom.setState(false, false);
			else
				cardRightBottom.setState(true, false);
		}
		if (ammo >= 20)
			panelRight.b(1);
	}
	
	public void init() {
		createBackground();	
		createPanels();
		createCards();
		refreshValues();
	}
	
	public void onCardTapped(final UpgradeCard card) {
		// The price is subtracted as it stands; whether coins reach it is judged in refreshValues.
		// For example, 300 coins and a price of 170 leave 130.
		int cost = card.getPrice();
		int cannon = saveData.getCannon(GameSettings.currentPlayer);
		saveData.setCoins(GameSettings.currentPlayer, saveData.getCoins(GameSettings.currentPlayer) - cost);
		if (card.equals(this.cardLeftTop)) {
			saveData.setCannon(GameSettings.currentPlayer, saveData.getCannon(GameSettings.currentPlayer) + 1);
			// The switch uses the level read before the increment. From level 1 the cannon rises
			// to 2 and the price to 170, the same value refreshValues gives level 2.
			switch(cannon) {
				case 0:
					cardLeftTop.setPrice(100); break;
				case 1:
					cardLeftTop.setPrice(170); break;
				case 2:
					cardLeftTop.setPrice(-1); break;
			}
		}
		else
			if (card.equals(this.cardLeftBottom))
				saveData.setStars(GameSettings.currentPlayer, saveData.getStars(GameSettings.currentPlayer) + 1);
			else
				if (card.equals(this.cardMiddleTop))
					saveData.setTrack(GameSettings.currentPlayer, saveData.getTrack(GameSettings.currentPlayer) + 1);
				else
					if (card.equals(this.cardMiddleBottom))
						saveData.setEngine(GameSettings.currentPlayer, saveData.getEngine(GameSettings.currentPlayer) + 1);
					else
						if (card.equals(this.cardRightTop))
							saveData.setArmor(GameSettings.currentPlayer, saveData.getArmor(GameSettings.currentPlayer) + 1);
						else
							if (card.equals(this.cardRightBottom))
								saveData.setAmmo(GameSettings.currentPlayer, saveData.getAmmo(GameSettings.currentPlayer) + 1);
		
		// The progress is stored under the same upper-cased key the constructor used, then
		// savePlayer receives the unchanged name.
		GameSettings.players.get(GameSettings.currentPlayer.toUpperCase()).progress = saveData;
		activity.savePlayer(GameSettings.currentPlayer);
		
		this.refreshValues();
	}
	
	/**
	 * E() is called on every field without null checks, so this can run only once. The card fields
	 * keep their references after their release calls. savePlayer runs only after unlock.
	 */
	public void releaseAll() {
		engine.d().lock();
		layer.u();
		scene.G();
		background.E();
		backgroundPanel.E();
		dividerLeft.E();
		dividerRight.E();
		dividerHorizontal.E();
		panelLeft.E();
		bigPanel.E();
		closeIcon.E();
		panelMiddleLeft.E();
		panelMiddle.E();
		panelMiddleRight.E();
		panelRight.E();
		coinsLabel.E();
		labelLeft.E();
		labelMiddleLeft.E();
		labelMiddle.E();
		labelMiddleRight.E();
		labelRight.E();
		cardLeftBottom.release();
		cardLeftTop.release();
    	cardMiddleTop.release();
    	cardMiddleBottom.release();
    	cardRightTop.release();
    	cardRightBottom.release();
		
		background = null;
		backgroundPanel = null;
		dividerLeft = null;
		dividerRight = null;
		dividerHorizontal = null;
		panelLeft = null;
		bigPanel = null;
		closeIcon = null;
		panelMiddleLeft = null;
		panelMiddle = null;
		panelMiddleRight = null;
		panelRight = null;
		coinsLabel = null;
		labelLeft = null;
		labelMiddleLeft = null;
		labelMiddle = null;
		labelMiddleRight = null;
		labelRight = null;
		
		engine.d().unlock();
		activity.savePlayer(GameSettings.currentPlayer);
	}	
	
	public void startGame() {
		// Same hand-off as the menu buttons: clear the scene, store 20 in nextScene, then call
		// loadNextScene.
		activity.clearScene();
		activity.nextScene = 20;
		activity.loadNextScene();
	}
}
