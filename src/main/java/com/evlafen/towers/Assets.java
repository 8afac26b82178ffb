/*
 * Keeps one shared AssetManager for the game. The constructor loads loading.png before returning,
 * then queues the texture atlas, one more texture and two fonts, each in a normal and a small
 * size, and passes the manager to Texture. Callers fetch atlas regions by the name constants below
 * and fonts by the small-font flag. The getters use AssetManager.get, so the queued assets must
 * have finished loading first. dispose clears the manager and drops the instance, so the next
 * getInstance builds and loads a new one.
 */
package com.evlafen.towers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Assets
{						
	/**
	 * Region names that getTexture looks up in the packed atlas; they are public and not final, so
	 * any code can reassign them.
	 */
	public static String menuBackground = "menu-background";
	public static String menuClouds = "menu-clouds";
	public static String clouds = "clouds";
	
	public static String title = "title";
	public static String block1 = "block-1";	
	public static String block2 = "block-2";
	public static String block3 = "block-3";	
	public static String block4 = "block-4";
	public static String block5 = "block-5";	
	public static String block6 = "block-6";
	public static String block7 = "block-7";
	public static String block8 = "block-8";
	public static String down = "down";
	
	public static String menuOverlay = "menu-overlay";
	
	public static String undoButton = "undo-button";
	public static String undoButtonOver = "undo-button-over";
	
	public static String menuButton = "menu-button";
	public static String menuButtonOver = "menu-button-over";
	
	public static String closeButton = "close-button";
	public static String closeButtonOver = "close-button-over";
	
	public static String slab = "slab";
	
	public AssetManager assetManager; 
		
	private static Assets instance;
	
	/**
	 * Chooses the small or the normal font file in both getFont and getWhiteFont; it stays false
	 * until setSmallFonts changes it.
	 */
	private boolean smallFonts = false;
	
	private Assets()
	{
	    assetManager = new AssetManager();
		
		assetManager.load("loading.png", Texture.class);
		// finishLoading blocks until loading.png is ready, so it can be drawn while the assets
		// queued below are still loading.
		assetManager.finishLoading();
		assetManager.load("textures/images1.png", Texture.class);
		assetManager.load("textures/pack", TextureAtlas.class);
		assetManager.load("fonts/transRobotic.png", Texture.class);
		assetManager.load("fonts/transRoboticWhite.png", Texture.class);
		assetManager.load("fonts/transRobotic.fnt", BitmapFont.class);
		assetManager.load("fonts/transRoboticWhite.fnt", BitmapFont.class);
		assetManager.load("fonts/transRobotic-small.png", Texture.class);
		assetManager.load("fonts/transRoboticWhite-small.png", Texture.class);
		assetManager.load("fonts/transRobotic-small.fnt", BitmapFont.class);
		assetManager.load("fonts/transRoboticWhite-small.fnt", BitmapFont.class);
		// Lets Texture reload managed textures through this manager when the GL context is lost.
		Texture.setAssetManager(assetManager);
	}
	
	/**
	 * The first call creates the instance and starts all loading; there is no locking.
	 */
	public final static Assets getInstance()
	{
		if(instance == null)
			instance = new Assets();
		
		return instance;
	}
	
	public final static void dispose()
	{
		// Throws NullPointerException if there is no current instance, for example on a second
		// dispose.
		instance.assetManager.clear();
		instance = null;		
	}	
	
	public final void setSmallFonts(boolean enabled)
	{
		smallFonts = enabled;
	}
	
	public final TextureRegion getTexture(String name)
	{
		// AssetManager.get throws if the atlas is not loaded yet; findRegion returns null for an
		// unknown name.
		TextureAtlas atlas = (TextureAtlas)assetManager.get("textures/pack", TextureAtlas.class);
		return atlas.findRegion(name);
	}
		
	public final BitmapFont getFont()
	{		
		if(smallFonts)
			return (BitmapFont)assetManager.get("fonts/transRobotic-small.fnt", BitmapFont.class);
		
		return (BitmapFont)assetManager.get("fonts/transRobotic.fnt", BitmapFont.class);
	}
	
	public final BitmapFont getWhiteFont()
	{		
		if(smallFonts)
			return (BitmapFont)assetManager.get("fonts/transRoboticWhite-small.fnt", BitmapFont.class);
		
		return (BitmapFont)assetManager.get("fonts/transRoboticWhite.fnt", BitmapFont.class);
	}
}
