/*
 * Handles a menu click by hiding the play screen's menu, then asking the app's game to show more
 * games.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class MoreGamesListener implements ClickListener {
	final PlayScreen screen;
	
	MoreGamesListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.hideMenu();
		screen.app.game.showMoreGames();
	}

}
