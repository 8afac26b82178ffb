/*
 * Stage that passes every key press to keyHandler.onBackPressed, so keyHandler must be set before
 * any key arrives.
 */
package com.evlafen.towers;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.evlafen.towers.screen.BaseScreen;

public final class GameStage extends Stage
{
	public BaseScreen keyHandler = null; 	
	
	@Override
	public final boolean keyDown(int keyCode)
	{
		return keyHandler.onBackPressed(keyCode);
	}
}
