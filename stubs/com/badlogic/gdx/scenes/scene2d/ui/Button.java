// Stand-in for the engine (libGDX): a button with one face. A click, a touch down and a touch up
// inside it, calls its listener.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Button extends Actor
{
	protected TextureRegion face;
	private ClickListener listener;

	public Button(TextureRegion face)
	{
		this.face = face;
	}

	/** Sets the click listener. */
	public void a(ClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		return true;
	}

	@Override
	public void touchUp(float x, float y)
	{
		if(listener != null && hit(x, y) != null)
			listener.click(this, x, y);
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float parentAlpha)
	{
		spriteBatch.a(face, e, f, g_2, h_2);
	}
}
