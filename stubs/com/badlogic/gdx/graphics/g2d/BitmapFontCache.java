// Stand-in for the engine (libGDX): a font cache holding one text at a position.
package com.badlogic.gdx.graphics.g2d;

public final class BitmapFontCache
{
	private final BitmapFont font;
	private String text = "";
	public float x;
	public float y;

	public BitmapFontCache(BitmapFont font)
	{
		this.font = font;
	}

	/** Clears the text. */
	public void a()
	{
		text = "";
	}

	/** Sets the text. */
	public void a(String text)
	{
		this.text = text;
	}

	/** The bounds of the text. */
	public TextBounds b()
	{
		return font.getBounds(text);
	}

	/** Sets the position. */
	public void a(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/** Draws the text. */
	public void a(SpriteBatch spriteBatch, float parentAlpha)
	{
	}
}
