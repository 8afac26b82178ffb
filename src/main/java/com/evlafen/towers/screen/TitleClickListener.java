package com.evlafen.towers.screen;

final class TitleClickListener implements com.badlogic.gdx.d.a.a.e
{
    final TitleScreen screen;

    TitleClickListener(final TitleScreen titleScreen) {
        this.screen = titleScreen;
    }

    @Override
    public final void a(final com.badlogic.gdx.d.a.a_2 actor, final float x, final float y) {
        // Any activation of the title button starts the game.
        this.screen.startGame();
    }
}
