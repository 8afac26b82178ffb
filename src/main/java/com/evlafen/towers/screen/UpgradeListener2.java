package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class UpgradeListener2 implements ClickListener {
	final GameScreen2 screen;
	
	UpgradeListener2(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// Unlike the other menu buttons, this one leaves the menu open.
		screen.app.game.solicitPurchase(false);
	}

}
