// Stand-in for the engine (libGDX): the application listener that AndroidApplication runs.
package com.badlogic.gdx;

public interface ApplicationListener
{
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
