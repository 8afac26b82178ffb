// Stand-in for the engine (libGDX): GL. Nothing is rendered.
package com.badlogic.gdx.graphics;

public final class GL10
{
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	/**
	 * Clears nothing in this stub, unlike OpenGL, which clears the buffers the mask names.
	 */
	public void glClear(int mask)
	{
	}
}
