// Stand-in for the engine (libGDX): a drawable made from an atlas region.
package com.badlogic.gdx.graphics.g2d;

public final class NinePatch
{
	public final TextureRegion region;

	public NinePatch(TextureRegion region)
	{
		this.region = region;
	}
}
