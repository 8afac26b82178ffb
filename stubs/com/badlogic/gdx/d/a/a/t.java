// Stand-in for the engine (libGDX): a text button's style.
package com.badlogic.gdx.d.a.a;

public final class t
{
	public final com.badlogic.gdx.graphics.g2d.g up;
	public final com.badlogic.gdx.graphics.g2d.g down;

	public t(com.badlogic.gdx.graphics.g2d.g up, com.badlogic.gdx.graphics.g2d.g down, com.badlogic.gdx.graphics.g2d.a_2 font,
			com.badlogic.gdx.graphics.b colour, com.badlogic.gdx.graphics.b downColour)
	{
		this.up = up;
		this.down = down;
	}
}
