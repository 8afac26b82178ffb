// Stand-in for the engine (libGDX): an actor on a stage. Positions and touches are in its
// parent's and its own coordinates, y up.
package com.badlogic.gdx.d.a;

public class a_2
{
	/** Name. */
	public String b_3;
	/** Touchable. */
	public boolean c_3 = true;
	/** Visible. */
	public boolean d_3 = true;
	public float e;
	public float f;
	/** Width. */
	public float g_2;
	/** Height. */
	public float h_2;

	b parent;
	private d stage;

	/** Draws the actor. */
	public void a(com.badlogic.gdx.graphics.g2d.h spriteBatch, float parentAlpha)
	{
	}

	/** Touch down; true takes the touch, and with it the drags and the release. */
	public boolean a(float x, float y, int pointer)
	{
		return false;
	}

	/** Touch dragged. */
	public void a(float x)
	{
	}

	/** Touch up. */
	public void a(float x, float y)
	{
	}

	/** Hit test. */
	public a_2 b(float x, float y)
	{
		return (x >= 0 && x < g_2 && y >= 0 && y < h_2) ? this : null;
	}

	public d f_()
	{
		return stage;
	}

	/** Removes the actor from its parent. */
	public void e_()
	{
		if(parent != null)
			parent.remove(this);
	}

	void setStage(d stage)
	{
		this.stage = stage;
	}
}
