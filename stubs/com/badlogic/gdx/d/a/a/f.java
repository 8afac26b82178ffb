// Stand-in for the engine (libGDX): an image of an atlas region.
package com.badlogic.gdx.d.a.a;

public class f extends com.badlogic.gdx.d.a.a_2
{
	private final com.badlogic.gdx.graphics.g2d.m region;

	public f(com.badlogic.gdx.graphics.g2d.g drawable)
	{
		this(drawable.region);
	}

	public f(com.badlogic.gdx.graphics.g2d.m region)
	{
		this.region = region;
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.h spriteBatch, float parentAlpha)
	{
		spriteBatch.a(region, e, f, g_2, h_2);
	}
}
