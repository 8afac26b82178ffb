// Stand-in for the engine (libGDX): a label's style. Nothing is drawn, so it keeps neither.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class LabelStyle
{
	public LabelStyle(BitmapFont font, Color colour)
	{
	}
}
