package com.wellemex.evengametank.core;

import java.util.HashMap;
import java.util.Map;

/**
 * These fields are static, so they outlive each activity, and a new activity sees the values the
 * last one left.
 */
public class GameSettings {

	// The saved sound setting; sound is on until the player turns it off.
	public static boolean soundEnabled = true;
	// The art set that the menu and background draw: 0 or 1.
	public static int theme = 0;
	// The player records, keyed by the upper-cased player name.
	public static final Map<String, Player> players = new HashMap<String, Player>();
	public static String currentPlayer = "Player";
}
