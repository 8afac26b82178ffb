package com.evlafen.towers.screen;

final class NewGameListener2 implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	NewGameListener2(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Loads a random board, then closes the menu.
		screen.startNewGame();
		screen.hideMenu();
	}
}
