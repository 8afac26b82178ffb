// Stand-in for the engine (libGDX): a label's style. Nothing is drawn, so it keeps neither.
package com.badlogic.gdx.d.a.a;

public final class j
{
	public j(com.badlogic.gdx.graphics.g2d.a_2 font, com.badlogic.gdx.graphics.b colour)
	{
	}
}
