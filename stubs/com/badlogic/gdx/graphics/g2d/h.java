// Stand-in for the engine (libGDX): a sprite batch. It draws nothing.
package com.badlogic.gdx.graphics.g2d;

public final class h
{
	public h(byte unused)
	{
	}

	/** Begins a batch. */
	public void a()
	{
	}

	/** Ends it. */
	public void b()
	{
	}

	public void a(com.badlogic.gdx.graphics.o texture, float x, float y)
	{
	}

	public void a(m region, float x, float y, float width, float height)
	{
	}
}
