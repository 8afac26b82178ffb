// Stand-in for the engine (libGDX): an actor on a stage. Positions and touches are in its
// parent's and its own coordinates, y up.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Actor
{
	public String name;
	public boolean touchable = true;
	public boolean visible = true;
	/** X. */
	public float e;
	/** Y. */
	public float f;
	/** Width. */
	public float g_2;
	/** Height. */
	public float h_2;

	Group parent;
	private Stage stage;

	public void draw(SpriteBatch spriteBatch, float parentAlpha)
	{
	}

	/** True takes the touch, and with it the drags and the release. */
	public boolean touchDown(float x, float y, int pointer)
	{
		return false;
	}

	/**
	 * Gets only the x coordinate in this stub; libGDX passes x, y and the pointer.
	 */
	public void touchDragged(float x)
	{
	}

	public void touchUp(float x, float y)
	{
	}

	public Actor hit(float x, float y)
	{
		return (x >= 0 && x < g_2 && y >= 0 && y < h_2) ? this : null;
	}

	public Stage getStage()
	{
		return stage;
	}

	/** Removes the actor from its parent. */
	public void e_()
	{
		if(parent != null)
			parent.remove(this);
	}

	void setStage(Stage stage)
	{
		this.stage = stage;
	}
}
