package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class RateListener2 implements ClickListener {
	final GameScreen2 screen;
	
	RateListener2(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// The menu closes first, and false is passed where the interstitial passes true.
		screen.hideMenu();
		screen.app.game.solicitRating(false);
	}

}
