// Stand-in for the engine (libGDX): its statics, the frame time, the input processor and GL.
// Nothing is rendered.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;

public final class Gdx
{
	public static final Graphics graphics = new Graphics();
	public static final Input input = new Input();
	public static final GL10 gl = new GL10();

	/** The app's assets, set by AndroidApplication. */
	public static android.content.res.AssetManager assets;

	public static final class Graphics
	{
		public float delta;

		/** Seconds since the last frame. */
		public float getDeltaTime()
		{
			return delta;
		}
	}

	public static final class Input
	{
		/** Takes the view's touches and keys. */
		public Stage processor;

		public void setInputProcessor(Stage stage)
		{
			processor = stage;
		}
	}
}
