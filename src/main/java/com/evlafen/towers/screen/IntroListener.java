/*
 * Handles the intro button click by copying the intro's scroll offset to the play screen and
 * setting transitionPending, so the next onReady starts the game.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class IntroListener implements ClickListener
{
    final IntroScreen screen;

    IntroListener(final IntroScreen introScreen) {
        this.screen = introScreen;
    }

    @Override
    public final void click(final Actor actor, final float x, final float y) {
        this.screen.app.getPlayScreen().setScrollOffset(this.screen.scrollOffset);
        this.screen.transitionPending = true;
    }
}
