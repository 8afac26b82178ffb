// Stand-in for the engine (libGDX): its statics, the frame time, the input processor and GL.
// Nothing is rendered.
package com.badlogic.gdx;

public final class h
{
	public static final Graphics b = new Graphics();
	public static final Input d = new Input();
	public static final GL f = new GL();

	/** The app's assets, set by AndroidApplication. */
	public static android.content.res.AssetManager assets;

	public static final class Graphics
	{
		public float delta;

		/** Seconds since the last frame. */
		public float e()
		{
			return delta;
		}
	}

	public static final class Input
	{
		/** Takes the view's touches and keys. */
		public com.badlogic.gdx.d.a.d processor;

		public void a(com.badlogic.gdx.d.a.d stage)
		{
			processor = stage;
		}
	}

	public static final class GL
	{
		public void glClear(int mask)
		{
		}
	}
}
