/*
 * Handles the game screen's New Game click by copying that screen's scroll offset to the play
 * screen and then calling app.startGame.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class NewGameListener implements ClickListener
{
    final GameScreen screen;

    NewGameListener(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void click(final Actor actor, final float x, final float y) {
        this.screen.app.getPlayScreen().setScrollOffset(this.screen.scrollOffset);
        this.screen.app.startGame();
    }
}
