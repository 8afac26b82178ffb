package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class BoardInfoListener implements ClickListener {
	private final GameScreen2 screen;
	BoardInfoListener(GameScreen2 gameScreen2) {
		screen = gameScreen2;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// Does nothing when the menu is already shown.
		screen.showMenu();
	}
}
