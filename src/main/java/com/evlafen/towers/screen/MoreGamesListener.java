package com.evlafen.towers.screen;

final class MoreGamesListener implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	MoreGamesListener(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Closes the menu before showing more games.
		screen.hideMenu();
		screen.app.game.showMoreGames();
	}

}
