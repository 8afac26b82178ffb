// Stand-in for the engine (libGDX): a screen of the game.
package com.badlogic.gdx;

public interface Screen
{
	/** Renders one frame. */
	void render();

	void resize(int width, int height);

	void show();

	/** Left, or paused. */
	void pause();

	void resume();

	void dispose();
}
