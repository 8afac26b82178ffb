// Stand-in for the engine (libGDX): a button's click listener.
package com.badlogic.gdx.d.a.a;

public interface e
{
	void a(com.badlogic.gdx.d.a.a_2 actor, float x, float y);
}
