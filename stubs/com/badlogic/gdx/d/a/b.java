// Stand-in for the engine (libGDX): a group of actors, drawn and touched in order.
package com.badlogic.gdx.d.a;

import java.util.ArrayList;
import java.util.List;

public class b extends a_2
{
	private final ArrayList<a_2> children = new ArrayList<a_2>();

	/** Adds the actor on top, taking it from its old parent. */
	public void a(a_2 actor)
	{
		actor.e_();
		children.add(actor);
		actor.parent = this;
		actor.setStage(f_());
	}

	/** Removes every child. */
	public void h()
	{
		while(!children.isEmpty())
			remove(children.get(0));
	}

	public List<a_2> g()
	{
		return children;
	}

	void remove(a_2 actor)
	{
		children.remove(actor);
		actor.parent = null;
		actor.setStage(null);
	}

	@Override
	void setStage(d stage)
	{
		super.setStage(stage);
		for(a_2 child : children)
			child.setStage(stage);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.h spriteBatch, float parentAlpha)
	{
		for(a_2 child : new ArrayList<a_2>(children))
		{
			if(child.d_3)
				child.a(spriteBatch, parentAlpha);
		}
	}
}
