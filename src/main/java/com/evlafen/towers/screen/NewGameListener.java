package com.evlafen.towers.screen;

final class NewGameListener implements com.badlogic.gdx.d.a.a.e
{
    final GameScreen screen;

    NewGameListener(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(final com.badlogic.gdx.d.a.a_2 actor, final float x, final float y) {
        // Passes the cloud position on before starting a new game.
        this.screen.app.getPlayScreen().setScrollOffset(this.screen.scrollOffset);
        this.screen.app.startGame();
    }
}
