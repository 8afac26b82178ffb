// Stand-in for the engine (libGDX): a button's click listener.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ClickListener
{
	void click(Actor actor, float x, float y);
}
