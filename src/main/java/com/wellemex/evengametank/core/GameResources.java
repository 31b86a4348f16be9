package com.wellemex.evengametank.core;

/**
 * The textures and fonts that the activity loads and the screens share.
 */
public class GameResources {

	public org.andengine.opengl.c.a backgroundTexture;
	public org.andengine.opengl.c.a menuTexture;
	public org.andengine.opengl.c.a titleTexture;
	// Only the upgrade shop draws these; they stay null until it first opens.
	public org.andengine.opengl.c.a upgradeTexture;
	public org.andengine.opengl.c.a iconTexture;
	public org.andengine.opengl.b.a smallFont;
	public org.andengine.opengl.b.a largeFont;
}
