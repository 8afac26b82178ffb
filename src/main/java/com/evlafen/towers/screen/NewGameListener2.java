package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class NewGameListener2 implements ClickListener {
	final GameScreen2 screen;
	
	NewGameListener2(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// Loads a random board, then closes the menu.
		screen.startNewGame();
		screen.hideMenu();
	}
}
