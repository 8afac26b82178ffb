// Stand-in for the engine (libGDX): a text button's style.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public final class TextButtonStyle
{
	public final NinePatch up;
	public final NinePatch down;

	public TextButtonStyle(NinePatch up, NinePatch down, BitmapFont font, Color colour, Color downColour)
	{
		this.up = up;
		this.down = down;
	}
}
