package com.evlafen.towers.screen;

final class UpgradeListener implements com.badlogic.gdx.d.a.a.e
{
    final GameScreen screen;

    UpgradeListener(final GameScreen game) {
        this.screen = game;
    }

    @Override
    public final void a(final com.badlogic.gdx.d.a.a_2 actor, final float x, final float y) {
        // Calls solicitPurchase with false. The title screen passes true instead.
        this.screen.app.game.solicitPurchase(false);
    }
}
