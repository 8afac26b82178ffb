package com.evlafen.towers.screen;

final class RetryListener implements com.badlogic.gdx.d.a.a.e
{
    final GameScreen screen;

    RetryListener(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(final com.badlogic.gdx.d.a.a_2 actor, final float x, final float y) {
        // Passes the cloud position on, then resumes instead of starting anew.
        this.screen.app.getPlayScreen().setScrollOffset(this.screen.scrollOffset);
        this.screen.app.resumeGame();
    }
}
