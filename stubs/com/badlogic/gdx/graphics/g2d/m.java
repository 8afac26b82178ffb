// Stand-in for the engine (libGDX): a region of a texture atlas.
package com.badlogic.gdx.graphics.g2d;

public final class m
{
	public final String name;

	m(String name)
	{
		this.name = name;
	}
}
