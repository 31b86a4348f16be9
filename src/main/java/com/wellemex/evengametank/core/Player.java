/*
 * One player's record; its progress starts empty, so every value reads 0.
 */
package com.wellemex.evengametank.core;

import com.wellemex.evengametank.core.upgrade.PlayerProgress;

public class Player {

	public PlayerProgress progress = new PlayerProgress();
}
