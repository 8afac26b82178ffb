package com.evlafen.towers.screen;

final class ResumeListener implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	ResumeListener(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Only closes the menu and leaves the game untouched.
		screen.hideMenu();
	}

}
