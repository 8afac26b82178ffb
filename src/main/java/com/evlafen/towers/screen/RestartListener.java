/*
 * Restarts the game on click and then hides the menu, so the restart runs while the menu is still
 * shown.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class RestartListener implements ClickListener {
	final PlayScreen screen;
	
	RestartListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.restartGame();
		screen.hideMenu();
	}
}
