// Stand-in for the engine (libGDX): a button with an up and a down face.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImageButton extends Button
{
	private final TextureRegion up;
	private final TextureRegion down;

	public ImageButton(TextureRegion up, TextureRegion down)
	{
		super(up);
		this.up = up;
		this.down = down;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		face = down;
		return true;
	}

	@Override
	public void touchUp(float x, float y)
	{
		face = up;
		super.touchUp(x, y);
	}
}
