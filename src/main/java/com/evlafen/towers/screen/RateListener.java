/*
 * Click handler for the game screen's Rate button, which buildUi creates only when the app is
 * unrated and no Upgrade button exists.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class RateListener implements ClickListener
{
    final GameScreen screen;

    RateListener(final GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public final void click(final Actor actor, final float x, final float y) {
        // Calls solicitRating with false when the rate button fires.
        this.screen.app.game.solicitRating(false);
    }
}
