/*
 * Resumes play by hiding the play screen's menu on click; no other game state is touched here.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class ResumeListener implements ClickListener {
	final PlayScreen screen;
	
	ResumeListener(PlayScreen gameScreen) {
		this.screen = gameScreen;
	}

	@Override
	public final void click(Actor actor, float x, float y) {
		screen.hideMenu();
	}

}
