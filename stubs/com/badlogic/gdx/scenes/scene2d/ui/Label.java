// Stand-in for the engine (libGDX): a label.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor
{
	private String text;

	public Label(String text, LabelStyle style)
	{
		// The style is ignored here, and the label draws nothing; libGDX labels draw their text in
		// the style's font.
		this.text = text;
	}

	/** Sets the text. */
	public void a(String text)
	{
		this.text = text;
	}

	/** The text. */
	public String j()
	{
		return text;
	}
}
