/*
 * Runs the game's Android activity. It builds a 1298x738 camera, loads the shared textures, the
 * click sound and the saved player progress, then builds the scene with the background and title
 * screens. clearScene releases whichever screens exist and empties the scene. loadNextScene builds
 * the screens for the code in nextScene. Progress lives in GameSettings.players, and savePlayer
 * writes it back to the activity's preferences under the keys the loading step reads.
 * prepareUpgradeScene loads the textures and fonts that only the shop uses, on first need.
 */
package com.wellemex.evengametank;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.wellemex.evengametank.core.GameResources;
import com.wellemex.evengametank.core.GameSettings;
import com.wellemex.evengametank.core.GameSounds;
import com.wellemex.evengametank.core.Player;
import com.wellemex.evengametank.core.upgrade.PlayerProgress;
import com.wellemex.evengametank.menu.BackgroundScene;
import com.wellemex.evengametank.menu.MainMenuScene;
import com.wellemex.evengametank.menu.TitleScene;
import com.wellemex.evengametank.menu.UpgradeScene;

import org.andengine.b.a_2;

import java.io.IOException;

public class TankSingleActivity extends org.andengine.ui.a.a {

	// The screens are laid out for a 1298x738 camera.
	private static final int CAMERA_WIDTH = 1298;
	private static final int CAMERA_HEIGHT = 738;

	// 17 opens the main menu and 18 the classic mode's upgrade shop. 3 (survival), 4 (arcade) and 20 (the shop's start)
	// are play screens that this program does not hold.
	public int nextScene;
	public GameResources resources;
	public GameSounds sounds;
	public org.andengine.c.d.c scene;
	private a_2 camera;
	/**
	 * Each screen field is null while its screen is not built; clearScene nulls all four after
	 * releasing them.
	 */
	BackgroundScene backgroundScene;
	TitleScene titleScene;
	MainMenuScene mainMenuScene;
	UpgradeScene upgradeScene;

	@Override
	protected a_2 a() {
		// The origin is at 0,0, so scene coordinates match the camera's; the title buttons are
		// placed against these 1298x738 bounds.
		camera = new a_2(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return camera;
	}

	@Override
	protected void b() throws IOException {
		// A fresh GameResources is made on each load. Screens keep a reference to this object, so
		// they see fields filled in later, such as those set by prepareUpgradeScene.
		resources = new GameResources();
		// Each texture opens its asset file while loading, so a missing file throws IOException
		// out of b().
		resources.backgroundTexture = new org.andengine.opengl.c.a(getAssets(), "gfx/background.png");
		resources.menuTexture = new org.andengine.opengl.c.a(getAssets(), "gfx/menu.png");
		resources.titleTexture = new org.andengine.opengl.c.a(getAssets(), "gfx/title.png");
		sounds = new GameSounds();
		sounds.clickSound = new org.andengine.a.b(getAssets(), "sfx/click.wav");

		// These are the activity's private preferences; savePlayer and applySoundSetting write to
		// the same store, so these reads see what they saved.
		final SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		final String name = GameSettings.currentPlayer;
		final Player player = new Player();
		// Missing keys fall back to defaults: sound on, and every progress value 0 for a player
		// who was never saved.
		GameSettings.soundEnabled = preferences.getBoolean("soundEnabled", true);
		player.progress.setCoins(name, preferences.getInt(name + ".coins", 0));
		player.progress.setStars(name, preferences.getInt(name + ".stars", 0));
		player.progress.setCannon(name, preferences.getInt(name + ".cannon", 0));
		player.progress.setTrack(name, preferences.getInt(name + ".track", 0));
		player.progress.setEngine(name, preferences.getInt(name + ".engine", 0));
		player.progress.setArmor(name, preferences.getInt(name + ".armor", 0));
		player.progress.setAmmo(name, preferences.getInt(name + ".ammo", 0));
		// The map key is upper-cased, so names that differ only in case share one record. put
		// replaces any earlier record, so unsaved progress is dropped whenever this runs again.
		GameSettings.players.put(name.toUpperCase(), player);
	}

	@Override
	protected org.andengine.c.d.c c() {
		// The scene must be set before the screens are built, because BaseScene reads
		// activity.scene, resources and sounds and attaches its layer there; b() must have run
		// first for the same reason.
		scene = new org.andengine.c.d.c();
		backgroundScene = new BackgroundScene(K(), camera, this);
		titleScene = new TitleScene(K(), camera, this);
		return scene;
	}

	/** Releases the screen that shows. */
	public void clearScene() {
		// Each screen is released only if it was built, since any of the four may be null after
		// the last loadNextScene.
		if (titleScene != null)
			titleScene.releaseButtons();
		if (mainMenuScene != null)
			mainMenuScene.releaseButtons();
		if (upgradeScene != null)
			upgradeScene.releaseAll();
		if (backgroundScene != null)
			backgroundScene.releaseBackground();
		// Nulling after release means a later clearScene finds nothing to release again.
		titleScene = null;
		mainMenuScene = null;
		upgradeScene = null;
		backgroundScene = null;
		// Detaches every layer from the shared scene, so if no new screen is built (for example
		// nextScene 4) the scene has no children.
		scene.u();
	}

	/** Builds the screen for nextScene. */
	public void loadNextScene() {
		// Builds on top of whatever is already attached, so the scene holds only the new screen
		// only after clearScene. Codes other than 17 and 18, such as 3, 4 or 20, build nothing.
		switch (nextScene) {
			case 17:
				// The background is rebuilt because clearScene released it, and it is built first
				// so its layer is attached before the menu's.
				backgroundScene = new BackgroundScene(K(), camera, this);
				mainMenuScene = new MainMenuScene(K(), camera, this);
				break;
			case 18:
				upgradeScene = new UpgradeScene(K(), camera, this);
				break;
		}
	}

	public void openLink(final String url) {
		// ACTION_VIEW lets the system pick the app; Android throws ActivityNotFoundException when
		// none can handle the URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void applySoundSetting() {
		// Stores the current flag under the key b() reads. apply() updates the values in memory at
		// once and writes them to disk in the background.
		getPreferences(MODE_PRIVATE).edit().putBoolean("soundEnabled", GameSettings.soundEnabled).apply();
	}

	/** Loads what only the upgrade shop draws, the first time it opens. */
	public void prepareUpgradeScene() {
		// A non-null upgradeTexture means the shop's assets and fonts already exist, so reopening
		// the shop loads nothing.
		if (resources.upgradeTexture != null)
			return;
		try {
			resources.upgradeTexture = new org.andengine.opengl.c.a(getAssets(), "gfx/upgrade.png");
			resources.iconTexture = new org.andengine.opengl.c.a(getAssets(), "gfx/icon.png");
		} catch (final IOException e) {
			// The exception is wrapped because this method declares no checked exception, so a
			// missing shop asset becomes an unchecked failure.
			throw new IllegalStateException(e);
		}
		resources.smallFont = new org.andengine.opengl.b.a(28);
		resources.largeFont = new org.andengine.opengl.b.a(44);
	}

	/** Saves the progress of the named player, for the next start to read. */
	public void savePlayer(final String name) {
		// The record is found by the upper-cased name but its values by the name as given, so pass
		// the spelling used at load. A name with no record throws NullPointerException here.
		final PlayerProgress progress = GameSettings.players.get(name.toUpperCase()).progress;
		// Writes the same seven keys that b() reads, so the next start restores these values.
		getPreferences(MODE_PRIVATE).edit()
				.putInt(name + ".coins", progress.getCoins(name))
				.putInt(name + ".stars", progress.getStars(name))
				.putInt(name + ".cannon", progress.getCannon(name))
				.putInt(name + ".track", progress.getTrack(name))
				.putInt(name + ".engine", progress.getEngine(name))
				.putInt(name + ".armor", progress.getArmor(name))
				.putInt(name + ".ammo", progress.getAmmo(name))
				.apply();
	}
}
