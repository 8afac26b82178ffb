/*
 * Starts the automatic solution from the menu by solving the game, showing the next solution move,
 * marking the screen as solving and hiding the menu.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class SolutionListener implements ClickListener {
	final PlayScreen screen;
	
	SolutionListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		// The solving flag makes repeated clicks during a solve do nothing.
		if (!screen.solving) {
			screen.solveGame();
			screen.showNextSolutionMove();
			screen.solving = true;
			screen.hideMenu();
		}
	}

}
