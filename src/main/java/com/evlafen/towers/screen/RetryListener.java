/*
 * Handles Retry on the game screen. Like NewGameListener it passes the scroll offset to the play
 * screen, but it then calls resumeGame rather than startGame.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class RetryListener implements ClickListener
{
    final GameScreen screen;

    RetryListener(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(final Actor actor, final float x, final float y) {
        this.screen.app.getPlayScreen().setScrollOffset(this.screen.scrollOffset);
        this.screen.app.resumeGame();
    }
}
