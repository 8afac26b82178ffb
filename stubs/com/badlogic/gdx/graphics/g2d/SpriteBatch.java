// Stand-in for the engine (libGDX): a sprite batch. It draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public final class SpriteBatch
{
	/** Begins a batch. */
	public void a()
	{
	}

	/** Ends it. */
	public void b()
	{
	}

	/** Draws. */
	public void a(Texture texture, float x, float y)
	{
	}

	/** Draws. */
	public void a(TextureRegion region, float x, float y, float width, float height)
	{
	}
}
