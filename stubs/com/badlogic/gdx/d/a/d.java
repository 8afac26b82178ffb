// Stand-in for the engine (libGDX): the stage. As the input processor it takes touches in its
// own coordinates (y up): the down goes to the top-most visible, touchable actor whose hit test
// answers and whose touch down returns true, and that actor gets the drags and the release.
package com.badlogic.gdx.d.a;

import java.util.List;

public class d
{
	private final b root = new b();
	private final com.badlogic.gdx.graphics.g2d.h batch = new com.badlogic.gdx.graphics.g2d.h((byte)0);
	private float width;
	private float height;
	private a_2 touched;

	public d()
	{
		root.setStage(this);
	}

	public float d()
	{
		return width;
	}

	public float e()
	{
		return height;
	}

	public void a(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	/** Adds the actor on top. */
	public void a(a_2 actor)
	{
		root.a(actor);
	}

	public void b(a_2 actor)
	{
		actor.e_();
	}

	/** Acts and draws a frame; no actor here acts. */
	public void f()
	{
		c();
	}

	public void c()
	{
		batch.a();
		root.a(batch, 1f);
		batch.b();
	}

	/** Key down; true when taken. */
	public boolean a(int keyCode)
	{
		return false;
	}

	public boolean touchDown(float x, float y, int pointer)
	{
		touched = hit(root, x, y, pointer);
		return touched != null;
	}

	public void touchDragged(float x, float y)
	{
		if(touched != null)
			touched.a(x - left(touched));
	}

	public void touchUp(float x, float y)
	{
		a_2 actor = touched;
		touched = null;

		if(actor != null)
			actor.a(x - left(actor), y - bottom(actor));
	}

	private static a_2 hit(b group, float x, float y, int pointer)
	{
		List<a_2> children = group.g();

		for(int i = children.size() - 1; i >= 0; i--)
		{
			a_2 child = children.get(i);
			float childX = x - child.e;
			float childY = y - child.f;

			if(!child.d_3 || !child.c_3)
				continue;

			if(child instanceof b)
			{
				a_2 found = hit((b)child, childX, childY, pointer);
				if(found != null)
					return found;
			}
			else if(child.b(childX, childY) != null && child.a(childX, childY, pointer))
				return child;
		}
		return null;
	}

	private static float left(a_2 actor)
	{
		float x = 0;
		for(a_2 parent = actor; parent != null; parent = parent.parent)
			x += parent.e;
		return x;
	}

	private static float bottom(a_2 actor)
	{
		float y = 0;
		for(a_2 parent = actor; parent != null; parent = parent.parent)
			y += parent.f;
		return y;
	}
}
