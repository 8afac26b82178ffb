package com.evlafen.towers.screen;

final class RestartListener implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	RestartListener(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Reloads the current level, then closes the menu.
		screen.restartGame();
		screen.hideMenu();
	}
}
