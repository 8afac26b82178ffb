// Stand-in for the engine (libGDX): a region of a texture atlas.
package com.badlogic.gdx.graphics.g2d;

public final class TextureRegion
{
	public final String name;

	TextureRegion(String name)
	{
		this.name = name;
	}
}
