// Stand-in for the engine (libGDX): a colour. Nothing is drawn, so it holds no values.
package com.badlogic.gdx.graphics;

public final class Color
{
	public static final Color a = new Color();
	public static final Color b = new Color();
}
