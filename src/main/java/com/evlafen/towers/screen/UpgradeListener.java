package com.evlafen.towers.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class UpgradeListener implements ClickListener
{
    final GameScreen screen;

    UpgradeListener(final GameScreen game) {
        this.screen = game;
    }

    @Override
    public final void click(final Actor actor, final float x, final float y) {
        // Calls solicitPurchase with false. The title screen passes true instead.
        this.screen.app.game.solicitPurchase(false);
    }
}
