package com.evlafen.towers.screen;

final class IntroListener implements com.badlogic.gdx.d.a.a.e
{
    final IntroScreen screen;

    IntroListener(final IntroScreen introScreen) {
        this.screen = introScreen;
    }

    @Override
    public final void a(final com.badlogic.gdx.d.a.a_2 actor, final float x, final float y) {
        // Saves the cloud position and only flags the switch. onReady performs it on the next
        // frame.
        this.screen.app.getPlayScreen().setScrollOffset(this.screen.scrollOffset);
        this.screen.transitionPending = true;
    }
}
