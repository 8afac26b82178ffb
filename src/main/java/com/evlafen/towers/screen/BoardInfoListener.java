/*
 * Opens the play screen's menu when its actor is clicked by forwarding the click to the PlayScreen
 * given at construction.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class BoardInfoListener implements ClickListener {
	private final PlayScreen screen;
	BoardInfoListener(PlayScreen playScreen) {
		screen = playScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.showMenu();
	}
}
