package com.evlafen.towers.screen;

final class UpgradeListener2 implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	UpgradeListener2(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Unlike the other menu buttons, this one leaves the menu open.
		screen.app.game.solicitPurchase(false);
	}

}
