/*
 * Holds the sound effects the screens share; the activity fills clickSound while loading.
 */
package com.wellemex.evengametank.core;

public class GameSounds {

	public org.andengine.a.b clickSound;
}
