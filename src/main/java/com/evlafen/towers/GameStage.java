package com.evlafen.towers;

import com.evlafen.towers.screen.BaseScreen;

public final class GameStage extends com.badlogic.gdx.d.a.d
{
	public BaseScreen keyHandler = null; 	
	
	/**
	 * keyHandler must be set before the first key event; its result is returned as-is.
	 */
	@Override
	public final boolean a(int keyCode)
	{
		return keyHandler.onBackPressed(keyCode);
	}
}
