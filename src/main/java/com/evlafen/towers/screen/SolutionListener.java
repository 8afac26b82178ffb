package com.evlafen.towers.screen;

final class SolutionListener implements com.badlogic.gdx.d.a.a.e {
	final GameScreen2 screen;
	
	SolutionListener(GameScreen2 gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void a (com.badlogic.gdx.d.a.a_2 actor, float x, float y) {
		// Ignored while solving. solving is set after solveGame because loadLevel clears it.
		if (!screen.solving) {
			screen.solveGame();
			screen.showNextSolutionMove();
			screen.solving = true;
			screen.hideMenu();
		}
	}

}
