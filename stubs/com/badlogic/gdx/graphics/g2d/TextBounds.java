// Stand-in for the engine (libGDX): the bounds of a text.
package com.badlogic.gdx.graphics.g2d;

public final class TextBounds
{
	/** Width. */
	public float a;
	/** Height. */
	public float b;
}
