/*
 * Drives the activity through Robolectric and feeds touch events straight into its scene. The
 * tests check the title screen, main menu, sound toggle, theme art, and the upgrade shop's prices,
 * caps and saving. Each start() reloads the player record from preferences, so calling start()
 * again is how a test proves that progress was saved. Shop checks read the shop layer's children
 * by index, along with the text, tile or alpha they hold.
 */
package com.wellemex.evengametank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.wellemex.evengametank.core.GameSettings;
import com.wellemex.evengametank.core.upgrade.PlayerProgress;

import org.andengine.c.f.a_2;
import org.andengine.c.f.e;
import org.andengine.c.g.b_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TankSingleActivityTest {

	/**
	 * This is the player name b() loads, so progress() finds the record the activity just read.
	 */
	private static final String NAME = GameSettings.currentPlayer;
	// Screen positions inside the buttons.
	private static final float[] START = {649, 520}, SHARE = {1228, 678}, CLASSIC = {43, 43}, ARCADE = {113, 43},
			SURVIVAL = {1185, 43}, SOUND = {1255, 43}, CLOSE = {1249, 52}, CANNON = {216, 214}, STARS = {216, 514},
			TRACK = {649, 214}, ENGINE = {649, 514}, ARMOR = {1081, 214}, AMMO = {1081, 514}, OUTSIDE = {600, 300};

	/**
	 * theme is a static field that no start() rereads, so a value set by one test would carry into
	 * later tests run in the same process.
	 */
	@After
	public void resetTheme() {
		GameSettings.theme = 0;
	}

	private static TankSingleActivity start() {
		// setup() takes the activity through its start-up lifecycle, so the scene, resources and
		// title screen exist when it returns.
		return Robolectric.buildActivity(TankSingleActivity.class).setup().get();
	}

	private static void touch(final TankSingleActivity activity, final int action, final float[] at) {
		// The event goes straight to the scene in scene coordinates. The scene picks the
		// registered area under it, or keeps feeding the area that took the last press.
		activity.scene.a(new org.andengine.input.a.a_2(action, at[0], at[1]));
	}

	private static void tap(final TankSingleActivity activity, final float[] at) {
		touch(activity, MotionEvent.ACTION_DOWN, at);
		touch(activity, MotionEvent.ACTION_UP, at);
	}

	private static TankSingleActivity openMenu() {
		final TankSingleActivity activity = start();
		tap(activity, START);
		return activity;
	}

	private static PlayerProgress progress() {
		// Looked up on each call, since every start() puts a new record in the map.
		return GameSettings.players.get(NAME.toUpperCase()).progress;
	}

	/** Opens the shop for a player with these coins, stars, cannon level and level of the other four upgrades. */
	private static TankSingleActivity openShop(final int coins, final int stars, final int cannon, final int level) {
		final TankSingleActivity activity = openMenu();
		// Progress is set after the menu's activity exists but before Classic is tapped, so the
		// shop built by that tap reads these values.
		progress().setCoins(NAME, coins);
		progress().setStars(NAME, stars);
		progress().setCannon(NAME, cannon);
		progress().setTrack(NAME, level);
		progress().setEngine(NAME, level);
		progress().setArmor(NAME, level);
		progress().setAmmo(NAME, level);
		tap(activity, CLASSIC);
		return activity;
	}

	private static org.andengine.c.a shop(final TankSingleActivity activity, final int index) {
		return activity.upgradeScene.layer.a(index);
	}

	private static String text(final org.andengine.c.a entity, final int index) {
		return ((b_2) entity.a(index)).m().toString();
	}

	private static int frame(final org.andengine.c.a entity) {
		return ((a_2) entity).o();
	}

	@Test
	public void startShowsTitleScreen() {
		final TankSingleActivity activity = start();
		// The scene holds the background and title layers, and the title layer holds its two
		// buttons; the shop's texture is not loaded yet.
		assertEquals(2, activity.scene.v());
		assertEquals(1, activity.backgroundScene.layer.v());
		assertEquals(2, activity.titleScene.layer.v());
		assertNull(activity.resources.upgradeTexture);
	}

	@Test
	public void startOpensMainMenu() {
		final TankSingleActivity activity = openMenu();
		assertEquals(17, activity.nextScene);
		assertNull(activity.titleScene);
		assertEquals(4, activity.mainMenuScene.layer.v());
		// Sound is on by default, so the Start tap plays the click once.
		assertEquals(1, activity.sounds.clickSound.e());
	}

	@Test
	public void shareOpensStoreLink() {
		final TankSingleActivity activity = start();
		tap(activity, SHARE);
		// Robolectric records the started intent instead of launching it, and the title screen
		// stays up.
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.getString(R.string.url_share_game), intent.getDataString());
		assertNotNull(activity.titleScene);
	}

	@Test
	public void classicOpensShopAndArcadeAndSurvivalAskForPlayScreens() {
		TankSingleActivity activity = openMenu();
		tap(activity, CLASSIC);
		assertEquals(18, activity.nextScene);
		assertNotNull(activity.upgradeScene);
		assertNull(activity.mainMenuScene);
		activity = openMenu();
		tap(activity, ARCADE);
		assertEquals(4, activity.nextScene);
		assertNull(activity.mainMenuScene);
		// Nothing is built for code 4, so the cleared scene has no children.
		assertEquals(0, activity.scene.v());
		activity = openMenu();
		tap(activity, SURVIVAL);
		assertEquals(3, activity.nextScene);
		assertNull(activity.mainMenuScene);
	}

	@Test
	public void soundToggleSetsFlagIconAndSavesIt() {
		final TankSingleActivity activity = openMenu();
		final org.andengine.c.a soundButton = activity.mainMenuScene.layer.a(3);
		// Sound starts on, so this tap plays the click (count 2) and then turns sound off.
		tap(activity, SOUND);
		assertFalse(GameSettings.soundEnabled);
		assertEquals(1, frame(soundButton));
		assertEquals(2, activity.sounds.clickSound.e());
		// A fresh activity rereads the saved flag, so its sound icon also shows tile 1.
		assertEquals(1, frame(openMenu().mainMenuScene.layer.a(3)));
		assertFalse(GameSettings.soundEnabled);
		tap(activity, SOUND);
		assertTrue(GameSettings.soundEnabled);
		assertEquals(0, frame(soundButton));
		// Sound was off at this second tap, so no click plays and the count stays at 2.
		assertEquals(2, activity.sounds.clickSound.e());
	}

	@Test
	public void hiddenButtonsTakeNoTaps() {
		final TankSingleActivity activity = openMenu();
		// While hidden, the buttons take no taps, so Classic leaves nextScene at 17 until they are
		// shown again.
		activity.mainMenuScene.hideButtons();
		tap(activity, CLASSIC);
		assertEquals(17, activity.nextScene);
		activity.mainMenuScene.showButtons();
		tap(activity, CLASSIC);
		assertEquals(18, activity.nextScene);
	}

	@Test
	public void themeOneUsesLowerArt() {
		GameSettings.theme = 1;
		final TankSingleActivity activity = openMenu();
		assertEquals(738, ((e) activity.backgroundScene.layer.a(0)).n().h(), 0);
		// Expects 224, 280, 336 and 392 for the four menu buttons.
		for (int i = 0; i < 4; i++)
			assertEquals(224 + 56 * i, ((e) activity.mainMenuScene.layer.a(i)).n().h(), 0);
	}

	@Test
	public void shopShowsSavedProgress() {
		final TankSingleActivity first = start();
		progress().setCoins(NAME, 60);
		progress().setStars(NAME, 5);
		progress().setCannon(NAME, 1);
		progress().setTrack(NAME, 20);
		progress().setEngine(NAME, 3);
		progress().setAmmo(NAME, 19);
		// Saved from the first activity; openMenu's new activity restores it in b(), and its shop
		// must show these values.
		first.savePlayer(NAME);
		final TankSingleActivity activity = openMenu();
		tap(activity, CLASSIC);
		assertEquals("60", text(shop(activity, 2), 0));
		assertEquals(1, frame(shop(activity, 3)));
		assertEquals("5", text(shop(activity, 4), 0));
		assertEquals(1, frame(shop(activity, 4)));
		assertEquals(1, frame(shop(activity, 5)));
		assertEquals(0, frame(shop(activity, 6)));
		assertEquals(0, frame(shop(activity, 8)));
		assertEquals("19", text(shop(activity, 8), 0));
		// Child 10 is the cannon card. At cannon level 1 its price is 100, more than the 60 coins,
		// so the card is dimmed to 0.4.
		assertEquals("100", text(shop(activity, 10), 1));
		assertEquals(0.4f, shop(activity, 10).a(0).i(), 0);
		assertEquals("MAX", text(shop(activity, 9), 1));
		assertEquals(1f, shop(activity, 14).a(0).i(), 0);
	}

	@Test
	public void purchaseChargesRaisesLevelAndIsReadBack() {
		final TankSingleActivity activity = openShop(100, 0, 0, 0);
		// The engine upgrade at level 0 costs 10: coins go from 100 to 90 and the level becomes 1.
		tap(activity, ENGINE);
		assertEquals("90", text(shop(activity, 2), 0));
		assertEquals("1", text(shop(activity, 6), 0));
		// A new start replaces the record from preferences, so these reads prove the purchase was
		// saved.
		start();
		assertEquals(90, progress().getCoins(NAME));
		assertEquals(1, progress().getEngine(NAME));
	}

	@Test
	public void closeIconLeavesShopAndSavesProgress() {
		final TankSingleActivity activity = openShop(7, 0, 0, 0);
		tap(activity, CLOSE);
		// Close releases the shop and asks for code 20, which builds nothing.
		assertEquals(20, activity.nextScene);
		assertNull(activity.upgradeScene);
		start();
		assertEquals(7, progress().getCoins(NAME));
	}

	@Test
	public void releaseOrDragOutsideCancelsButton() {
		TankSingleActivity activity = start();
		final org.andengine.c.a startButton = activity.titleScene.layer.a(0);
		touch(activity, MotionEvent.ACTION_DOWN, START);
		assertEquals(1.2f, startButton.l(), 0);
		// The scene keeps handing events to the pressed button, so this move outside still reaches
		// it and shrinks it back.
		touch(activity, MotionEvent.ACTION_MOVE, OUTSIDE);
		assertEquals(1f, startButton.l(), 0);
		// The local point is 600-549, 300-480 = 51, -180, outside the button, so the release does
		// not start the game.
		touch(activity, MotionEvent.ACTION_UP, OUTSIDE);
		assertNotNull(activity.titleScene);
		activity = openMenu();
		final org.andengine.c.a classicButton = activity.mainMenuScene.layer.a(0);
		touch(activity, MotionEvent.ACTION_DOWN, CLASSIC);
		assertEquals(1, frame(classicButton));
		touch(activity, MotionEvent.ACTION_UP, OUTSIDE);
		assertEquals(0, frame(classicButton));
		assertEquals(17, activity.nextScene);
	}

	@Test
	public void cannonCostsFiftyHundredAndHundredSeventyUpToLevelThree() {
		final TankSingleActivity activity = openShop(1000, 0, 0, 0);
		final org.andengine.c.a card = shop(activity, 10);
		assertEquals("50", text(card, 1));
		// Prices of 50, 100 and 170 take 1000 down to 680; the fourth tap, at MAX, charges nothing
		// and the level stays at 3.
		tap(activity, CANNON);
		assertEquals("100", text(card, 1));
		assertEquals(1, frame(card.a(0)));
		assertEquals(1, frame(shop(activity, 3)));
		tap(activity, CANNON);
		assertEquals("170", text(card, 1));
		tap(activity, CANNON);
		assertEquals("MAX", text(card, 1));
		tap(activity, CANNON);
		assertEquals(3, progress().getCannon(NAME));
		assertEquals(680, progress().getCoins(NAME));
	}

	@Test
	public void starsCapAtFiveAndTheRestAtTwenty() {
		final TankSingleActivity activity = openShop(1000, 4, 0, 19);
		for (final float[] card : new float[][] {STARS, TRACK, ENGINE, ARMOR, AMMO}) {
			tap(activity, card);
			// The second tap finds each upgrade at its cap, 5 for stars and 20 for the others, and
			// changes nothing.
			tap(activity, card);
		}
		assertEquals(5, progress().getStars(NAME));
		assertEquals(20, progress().getTrack(NAME));
		assertEquals(20, progress().getEngine(NAME));
		assertEquals(20, progress().getArmor(NAME));
		assertEquals(20, progress().getAmmo(NAME));
		// One purchase each: 5 + 12 + 10 + 10 + 12 = 49 coins, leaving 951.
		assertEquals(1000 - 5 - 12 - 10 - 10 - 12, progress().getCoins(NAME));
		for (int panel = 4; panel <= 8; panel++)
			assertEquals(1, frame(shop(activity, panel)));
	}

	@Test
	public void unaffordableCardIgnoresTaps() {
		final TankSingleActivity activity = openShop(4, 0, 0, 0);
		// Counted after opening, so only plays from the stars tap would change it.
		final int clicks = activity.sounds.clickSound.e();
		tap(activity, STARS);
		assertEquals(4, progress().getCoins(NAME));
		assertEquals(0, progress().getStars(NAME));
		// A disabled card returns before playing the click, so no sound plays either.
		assertEquals(clicks, activity.sounds.clickSound.e());
	}
}
