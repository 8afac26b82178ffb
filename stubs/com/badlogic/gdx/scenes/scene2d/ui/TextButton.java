// Stand-in for the engine (libGDX): a text button, with an up and a down face.
package com.badlogic.gdx.scenes.scene2d.ui;

public class TextButton extends ImageButton
{
	private final String text;

	public TextButton(String text, TextButtonStyle style)
	{
		super(style.up.region, style.down.region);
		this.text = text;
	}

	public TextButton(String text, TextButtonStyle style, String name)
	{
		this(text, style);
		this.name = name;
	}

	/** The text. */
	public String j()
	{
		return text;
	}
}
