package com.evlafen.towers.screen;

final class RateListener implements com.badlogic.gdx.d.a.a.e
{
    final GameScreen screen;

    RateListener(final GameScreen gameScreen) {
        this.screen = gameScreen;
    }

    @Override
    public final void a(final com.badlogic.gdx.d.a.a_2 actor, final float x, final float y) {
        // Calls solicitRating with false when the rate button fires.
        this.screen.app.game.solicitRating(false);
    }
}
