// Stand-in for the engine's Android backend (libGDX): the activity that runs the game. Its view
// draws nothing; it runs the listener on the main thread, a frame every 16 ms on the main looper,
// and hands the view's touches (y flipped) and the keys to the input processor.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class AndroidApplication extends Activity
{
	private static final int FRAME_MS = 16;

	private final Handler looper = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private View view;
	private boolean running;
	private boolean paused;
	private long lastFrame;

	private final Runnable frame = new Runnable()
	{
		@Override
		public void run()
		{
			long now = SystemClock.uptimeMillis();
			Gdx.graphics.delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			// This stub calls render on the main thread, where libGDX calls it on its GL rendering
			// thread.
			listener.render();
			looper.postDelayed(this, FRAME_MS);
		}
	};

	/** Creates the listener's game and returns the view that shows it. */
	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config)
	{
		this.listener = listener;
		Gdx.assets = getAssets();
		view = new View(this)
		{
			@Override
			protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
			{
				AndroidApplication.this.listener.resize(width, height);
				startFrames();
			}

			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				Stage stage = Gdx.input.processor;
				float x = event.getX();
				// Flipping y is the only conversion in this stub; libGDX reports touches with y
				// down and lets the stage unproject them through its camera.
				float y = getHeight() - event.getY();

				if(stage != null)
				{
					switch(event.getActionMasked())
					{
					case MotionEvent.ACTION_DOWN:
						stage.touchDown(x, y, 0);
						break;
					case MotionEvent.ACTION_MOVE:
						stage.touchDragged(x, y);
						break;
					case MotionEvent.ACTION_UP:
						stage.touchUp(x, y);
						break;
					default:
					}
				}
				return true;
			}
		};
		listener.create();
		return view;
	}

	/** A key the input processor doesn't take goes on to the activity. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		Stage stage = Gdx.input.processor;
		return (stage != null && stage.keyDown(keyCode)) || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(paused)
		{
			paused = false;
			listener.resume();
		}
		if(view.getWidth() > 0)
			startFrames();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		paused = true;
		stopFrames();
		listener.pause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		stopFrames();
		listener.dispose();
	}

	private void startFrames()
	{
		if(running)
			return;
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		looper.post(frame);
	}

	private void stopFrames()
	{
		running = false;
		looper.removeCallbacks(frame);
	}
}
