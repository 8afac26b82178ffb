// Stand-in for the engine (libGDX): a texture. Nothing is drawn, so it holds no pixels.
package com.badlogic.gdx.graphics;

public final class o
{
	/** Hands the asset manager over for reloading managed textures; this stand-in has none. */
	public static void a(com.badlogic.gdx.a.f assetManager)
	{
	}
}
