package com.evlafen.towers.screen;

final class BoardInfoListener implements com.badlogic.gdx.d.a.a.e {
	private final GameScreen2 screen;
	BoardInfoListener(GameScreen2 gameScreen2) {
		screen = gameScreen2;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Does nothing when the menu is already shown.
		screen.showMenu();
	}
}
