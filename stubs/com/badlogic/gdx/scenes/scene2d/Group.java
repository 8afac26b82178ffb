// Stand-in for the engine (libGDX): a group of actors, drawn and touched in order.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Group extends Actor
{
	private final ArrayList<Actor> children = new ArrayList<Actor>();

	/** Adds the actor on top, taking it from its old parent. */
	public void a(Actor actor)
	{
		actor.e_();
		children.add(actor);
		actor.parent = this;
		actor.setStage(getStage());
	}

	/** Removes every child. */
	public void h()
	{
		while(!children.isEmpty())
			remove(children.get(0));
	}

	/** The children, in order. */
	public List<Actor> g()
	{
		return children;
	}

	void remove(Actor actor)
	{
		children.remove(actor);
		actor.parent = null;
		actor.setStage(null);
	}

	@Override
	void setStage(Stage stage)
	{
		super.setStage(stage);
		for(Actor child : children)
			child.setStage(stage);
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha)
	{
		// Children draw at their own positions with no offset for the group, unlike libGDX, which
		// moves them by the group's position.
		for(Actor child : new ArrayList<Actor>(children))
		{
			if(child.visible)
				child.draw(spriteBatch, parentAlpha);
		}
	}
}
