package com.evlafen.towers.screen;

final class RateListener2 implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	RateListener2(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// The menu closes first, and false is passed where the interstitial passes true.
		screen.hideMenu();
		screen.app.game.solicitRating(false);
	}

}
