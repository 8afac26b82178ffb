/*
 * Passes false to solicitPurchase through the screen's app. The Upgrade button goes away only when
 * rebuildMenu next runs and finds isPurchased true.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class MenuUpgradeListener implements ClickListener {
	final PlayScreen screen;
	
	MenuUpgradeListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// Unlike the other menu buttons, this one leaves the menu open.
		screen.app.game.solicitPurchase(false);
	}

}
