// Stand-in for the engine (libGDX): a button with an up and a down face.
package com.badlogic.gdx.d.a.a;

public class g extends a_2
{
	private final com.badlogic.gdx.graphics.g2d.m up;
	private final com.badlogic.gdx.graphics.g2d.m down;

	public g(com.badlogic.gdx.graphics.g2d.m up, com.badlogic.gdx.graphics.g2d.m down)
	{
		super(up);
		this.up = up;
		this.down = down;
	}

	@Override
	public boolean a(float x, float y, int pointer)
	{
		face = down;
		return true;
	}

	@Override
	public void a(float x, float y)
	{
		face = up;
		super.a(x, y);
	}
}
