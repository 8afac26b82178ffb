// Stand-in for the engine (libGDX): an image of an atlas region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws its region at its bounds, ignoring parentAlpha, unlike libGDX's Image.
 */
public class Image extends Actor
{
	private final TextureRegion region;

	public Image(NinePatch patch)
	{
		this(patch.region);
	}

	public Image(TextureRegion region)
	{
		this.region = region;
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha)
	{
		spriteBatch.a(region, e, f, g_2, h_2);
	}
}
