package com.evlafen.towers;

/**
 * Lazily built singleton around the asset manager; the string fields are region names looked up in
 * the "textures/pack" atlas.
 */
public final class Assets
{						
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
	
	public com.badlogic.gdx.a.f assetManager; 
		
	private static Assets instance;
	
	private boolean smallFonts = false;
	
	private Assets()
	{
	    assetManager = new com.badlogic.gdx.a.f();
		
		assetManager.b("loading.png", com.badlogic.gdx.graphics.o.class);
		assetManager.b();
		assetManager.b("textures/images1.png", com.badlogic.gdx.graphics.o.class);
		assetManager.b("textures/pack", com.badlogic.gdx.graphics.g2d.k.class);
		assetManager.b("fonts/transRobotic.png", com.badlogic.gdx.graphics.o.class);
		assetManager.b("fonts/transRoboticWhite.png", com.badlogic.gdx.graphics.o.class);
		assetManager.b("fonts/transRobotic.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
		assetManager.b("fonts/transRoboticWhite.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
		assetManager.b("fonts/transRobotic-small.png", com.badlogic.gdx.graphics.o.class);
		assetManager.b("fonts/transRoboticWhite-small.png", com.badlogic.gdx.graphics.o.class);
		assetManager.b("fonts/transRobotic-small.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
		assetManager.b("fonts/transRoboticWhite-small.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
		com.badlogic.gdx.graphics.o.a(assetManager);
	}
	
	/**
	 * Not synchronized. After dispose, the next call builds a new instance that queues every asset
	 * again.
	 */
	public final static Assets getInstance()
	{
		if(instance == null)
			instance = new Assets();
		
		return instance;
	}
	
	/**
	 * Requires a live instance; clearing it makes the next getInstance start over.
	 */
	public final static void dispose()
	{
		instance.assetManager.c();
		instance = null;		
	}	
	
	/**
	 * Only fonts fetched afterwards change. Block reads its font once in its constructor, so
	 * existing labels keep the old one.
	 */
	public final void setSmallFonts(boolean enabled)
	{
		smallFonts = enabled;
	}
	
	/**
	 * Fetches the atlas from the asset manager on every call.
	 */
	public final com.badlogic.gdx.graphics.g2d.m getTexture(String name)
	{
		com.badlogic.gdx.graphics.g2d.k atlas = (com.badlogic.gdx.graphics.g2d.k)assetManager.a("textures/pack", com.badlogic.gdx.graphics.g2d.k.class);
		return atlas.a(name);
	}
		
	/**
	 * Picks the -small file when smallFonts is set; getWhiteFont does the same for the white font.
	 */
	public final com.badlogic.gdx.graphics.g2d.a_2 getFont()
	{		
		if(smallFonts)
			return (com.badlogic.gdx.graphics.g2d.a_2)assetManager.a("fonts/transRobotic-small.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
		
		return (com.badlogic.gdx.graphics.g2d.a_2)assetManager.a("fonts/transRobotic.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
	}
	
	public final com.badlogic.gdx.graphics.g2d.a_2 getWhiteFont()
	{		
		if(smallFonts)
			return (com.badlogic.gdx.graphics.g2d.a_2)assetManager.a("fonts/transRoboticWhite-small.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
		
		return (com.badlogic.gdx.graphics.g2d.a_2)assetManager.a("fonts/transRoboticWhite.fnt", com.badlogic.gdx.graphics.g2d.a_2.class);
	}
}
