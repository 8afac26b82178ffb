// Stand-in for the engine (libGDX): a colour. Nothing is drawn, so it holds no values.
package com.badlogic.gdx.graphics;

public final class b
{
	public static final b a = new b();
	public static final b b = new b();
}
