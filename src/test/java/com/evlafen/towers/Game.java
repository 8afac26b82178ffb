/*
 * Drives a TowersAndroid activity under Robolectric as a player would. Touches go to the game's
 * view with y flipped from stage coordinates, keys go to the activity, and each input is followed
 * by frames that advance the main looper so the game can react. Tests share one process, so each
 * Game must be closed. field reads private members by reflection.
 */
package com.evlafen.towers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import com.evlafen.towers.screen.BaseScreen;

/** Runs the game under Robolectric as a player does: frames, touches on the game view, keys. */
public final class Game
{
	public final ActivityController<TowersAndroid> controller;
	public final TowersAndroid activity;
	public final View view;

	public Game()
	{
		// setup() takes the activity through create, start, resume and visible.
		this(Robolectric.buildActivity(TowersAndroid.class).setup());
	}

	public Game(ActivityController<TowersAndroid> controller)
	{
		this.controller = controller;
		activity = controller.get();
		view = ((ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Twenty frames let startup finish before a test looks at the screen.
		frames(20);
	}

	/** Taps New Game on the intro and closes the ad break, if it opens; returns the play screen. */
	public com.evlafen.towers.screen.PlayScreen newGame()
	{
		// Taps the centre of the view, where LaunchTest finds New Game.
		tap(view.getWidth() / 2, view.getHeight() / 2);
		closeAdBreak();
		return (com.evlafen.towers.screen.PlayScreen)screen();
	}

	/** Taps the ad break's close button, if it shows. */
	public void closeAdBreak()
	{
		frames(1);
		if(screen() instanceof com.evlafen.towers.screen.TitleScreen)
			tap(view.getWidth() - 20, view.getHeight() - 20);
	}

	public void tap(Actor actor)
	{
		tap(actor.e + actor.g_2 / 2, actor.f + actor.h_2 / 2);
	}

	/** Destroys the activity, as the tests share the process. */
	public void close()
	{
		controller.pause().stop().destroy();
	}

	/** Clicks a button of the dialog that shows: BUTTON_POSITIVE or BUTTON_NEUTRAL. */
	public void click(int button)
	{
		((android.app.AlertDialog)org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(button).performClick();
		frames(1);
	}

	public void frames(int count)
	{
		for(int i = 0; i < count; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	public BaseScreen screen()
	{
		return ((GameStage)Gdx.input.processor).keyHandler;
	}

	/** A touch down, a drag and a release, in stage coordinates (y up); then the tweens end. */
	public void drag(float fromX, float fromY, float toX, float toY)
	{
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
		// 20 frames are 320 ms, longer than the 250 ms that a tween of the stub c lasts.
		frames(20);
	}

	public void tap(float x, float y)
	{
		drag(x, y, x, y);
	}

	public void key(int keyCode)
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(2);
	}

	private void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		// Flips y into view coordinates: at height 800, stage y 100 becomes 700.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() - y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A private field's value; a class as owner gives its static field. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name)
	{
		try
		{
			// getDeclaredField finds only fields declared by that exact class, not inherited ones,
			// and a miss becomes an AssertionError.
			Field field = (owner instanceof Class ? (Class<?>)owner : owner.getClass()).getDeclaredField(name);
			field.setAccessible(true);
			return (T)field.get(owner instanceof Class ? null : owner);
		}
		catch(ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}
}
