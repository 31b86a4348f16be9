/*
 * Keeps a player's coins, stars and upgrade levels as ints in one map. Every typed getter and
 * setter only names its stat and passes through to get or set. Those join the stat and the player
 * name into the map key, so a value comes back only under the exact name it was stored with.
 */
package com.wellemex.evengametank.core.upgrade;

import java.util.HashMap;
import java.util.Map;

public class PlayerProgress {

	// Each value is kept under the player name as it is given, and is 0 until it is set.
	private final Map<String, Integer> values = new HashMap<String, Integer>();

	/**
	 * The key is stat, dot, name, for example coins.Player; a missing key yields 0 rather than
	 * failing on a null unboxing.
	 */
	private int get(final String key, final String name) {
		final Integer value = values.get(key + "." + name);
		return value == null ? 0 : value;
	}

	/**
	 * Overwrites any earlier value with no range check, so any int, negative included, is kept.
	 */
	private void set(final String key, final String name, final int value) {
		values.put(key + "." + name, value);
	}

	public int getCoins(final String name) {
		return get("coins", name);
	}

	public int getStars(final String name) {
		return get("stars", name);
	}

	public int getCannon(final String name) {
		return get("cannon", name);
	}

	public int getTrack(final String name) {
		return get("track", name);
	}

	public int getEngine(final String name) {
		return get("engine", name);
	}

	public int getArmor(final String name) {
		return get("armor", name);
	}

	public int getAmmo(final String name) {
		return get("ammo", name);
	}

	public void setCoins(final String name, final int value) {
		set("coins", name, value);
	}

	public void setStars(final String name, final int value) {
		set("stars", name, value);
	}

	public void setCannon(final String name, final int value) {
		set("cannon", name, value);
	}

	public void setTrack(final String name, final int value) {
		set("track", name, value);
	}

	public void setEngine(final String name, final int value) {
		set("engine", name, value);
	}

	public void setArmor(final String name, final int value) {
		set("armor", name, value);
	}

	public void setAmmo(final String name, final int value) {
		set("ammo", name, value);
	}
}
