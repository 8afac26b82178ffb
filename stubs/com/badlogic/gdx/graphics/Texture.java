// Stand-in for the engine (libGDX): a texture. Nothing is drawn, so it holds no pixels.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.assets.AssetManager;

public final class Texture
{
	/** Hands the asset manager over for reloading managed textures; this stand-in has none. */
	public static void setAssetManager(AssetManager assetManager)
	{
	}
}
