// Stand-in for the engine (libGDX): a font cache holding one text at a position.
package com.badlogic.gdx.graphics.g2d;

public final class f
{
	private final a_2 font;
	private String text = "";
	public float x;
	public float y;

	public f(a_2 font, byte unused)
	{
		this.font = font;
	}

	/** Clears the text. */
	public void a()
	{
		text = "";
	}

	public void a(String text)
	{
		this.text = text;
	}

	public e b()
	{
		return font.a(text);
	}

	public void a(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void a(h spriteBatch, float parentAlpha)
	{
	}
}
