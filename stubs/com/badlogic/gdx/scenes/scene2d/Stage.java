// Stand-in for the engine (libGDX): the stage. As the input processor it takes touches in its
// own coordinates (y up): the down goes to the top-most visible, touchable actor whose hit test
// answers and whose touch down returns true, and that actor gets the drags and the release.
package com.badlogic.gdx.scenes.scene2d;

import java.util.List;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage
{
	private final Group root = new Group();
	private final SpriteBatch batch = new SpriteBatch();
	private float width;
	private float height;
	private Actor touched;

	public Stage()
	{
		root.setStage(this);
	}

	/** Width. */
	public float d()
	{
		return width;
	}

	/** Height. */
	public float e()
	{
		return height;
	}

	/** Sets the size. */
	public void a(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	/** Adds the actor on top. */
	public void a(Actor actor)
	{
		root.a(actor);
	}

	/** Removes the actor. */
	public void b(Actor actor)
	{
		actor.e_();
	}

	public void draw()
	{
		batch.a();
		root.draw(batch, 1f);
		batch.b();
	}

	/** Key down; true when taken. */
	public boolean keyDown(int keyCode)
	{
		// Always false in this stub, so no actor hears keys; libGDX gives them to the actor that
		// has keyboard focus.
		return false;
	}

	public boolean touchDown(float x, float y, int pointer)
	{
		// One touched actor serves every pointer here, so a second finger's down replaces the
		// first, where libGDX tracks each pointer apart.
		touched = hit(root, x, y, pointer);
		return touched != null;
	}

	public void touchDragged(float x, float y)
	{
		if(touched != null)
			touched.touchDragged(x - left(touched));
	}

	public void touchUp(float x, float y)
	{
		Actor actor = touched;
		touched = null;

		if(actor != null)
			actor.touchUp(x - left(actor), y - bottom(actor));
	}

	private static Actor hit(Group group, float x, float y, int pointer)
	{
		List<Actor> children = group.g();

		for(int i = children.size() - 1; i >= 0; i--)
		{
			Actor child = children.get(i);
			float childX = x - child.e;
			float childY = y - child.f;

			if(!child.visible || !child.touchable)
				continue;

			if(child instanceof Group)
			{
				Actor found = hit((Group)child, childX, childY, pointer);
				if(found != null)
					return found;
			}
			else if(child.hit(childX, childY) != null && child.touchDown(childX, childY, pointer))
				return child;
		}
		return null;
	}

	private static float left(Actor actor)
	{
		float x = 0;
		for(Actor parent = actor; parent != null; parent = parent.parent)
			x += parent.e;
		return x;
	}

	private static float bottom(Actor actor)
	{
		float y = 0;
		for(Actor parent = actor; parent != null; parent = parent.parent)
			y += parent.f;
		return y;
	}
}
