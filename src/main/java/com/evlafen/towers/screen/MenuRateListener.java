/*
 * Delegates to the platform's solicitRating through screen.app.game. The menu is hidden before the
 * rating prompt can appear over it.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class MenuRateListener implements ClickListener {
	final PlayScreen screen;
	
	MenuRateListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// The menu closes first, and false is passed where the interstitial passes true.
		screen.hideMenu();
		screen.app.game.solicitRating(false);
	}

}
