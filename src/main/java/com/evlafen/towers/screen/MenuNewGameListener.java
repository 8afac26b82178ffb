/*
 * Menu click handler bound to one PlayScreen. startNewGame logs the event, loads
 * BoardSpec.randomBoard and may switch to the map screen before hideMenu runs.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class MenuNewGameListener implements ClickListener {
	final PlayScreen screen;
	
	MenuNewGameListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// Loads a random board, then closes the menu.
		screen.startNewGame();
		screen.hideMenu();
	}
}
