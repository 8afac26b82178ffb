/*
 * Forwards a click on the title screen's button to TitleScreen.startGame, the same path the back
 * key takes.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class TitleClickListener implements ClickListener
{
    final TitleScreen screen;

    TitleClickListener(final TitleScreen titleScreen) {
        this.screen = titleScreen;
    }

    @Override
    public final void click(final Actor actor, final float x, final float y) {
        this.screen.startGame();
    }
}
