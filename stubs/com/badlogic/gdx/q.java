// Stand-in for the engine (libGDX): a screen of the game.
package com.badlogic.gdx;

public interface q
{
	/** Renders one frame. */
	void a();

	void a(int width, int height);

	/** Shown. */
	void b();

	/** Left, or paused. */
	void c();

	/** Resumed. */
	void d();

	void e();
}
