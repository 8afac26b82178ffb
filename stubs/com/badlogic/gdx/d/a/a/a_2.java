// Stand-in for the engine (libGDX): a button with one face. A click, a touch down and a touch up
// inside it, calls its listener.
package com.badlogic.gdx.d.a.a;

public class a_2 extends com.badlogic.gdx.d.a.a_2
{
	protected com.badlogic.gdx.graphics.g2d.m face;
	private e listener;

	public a_2(com.badlogic.gdx.graphics.g2d.m face)
	{
		this.face = face;
	}

	public void a(e listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean a(float x, float y, int pointer)
	{
		return true;
	}

	@Override
	public void a(float x, float y)
	{
		if(listener != null && b(x, y) != null)
			listener.a(this, x, y);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.h spriteBatch, float parentAlpha)
	{
		spriteBatch.a(face, e, f, g_2, h_2);
	}
}
