/*
 * Undoes a move on click by taking the head of the screen's move history and reverting it against
 * the screen.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

import com.evlafen.towers.StackMove;

final class UndoListener implements ClickListener {
	final PlayScreen screen;
	
	UndoListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		boolean didReset = false;
		// With an empty history the click changes nothing.
		if (!screen.moveHistory.isEmpty()) {
			StackMove move = screen.moveHistory.poll();
			move.revert(screen);
			didReset = true;
		}

		// If a move was undone during a solve, the solution index steps back by one, selection and
		// towers are refreshed, and the solution continues from that index.
		if (didReset && screen.solving) {
			screen.solutionIndex -= 1;
			screen.resetTowerSelection();
			screen.refreshTowers();
			screen.continueSolution();
		}
	}
}
