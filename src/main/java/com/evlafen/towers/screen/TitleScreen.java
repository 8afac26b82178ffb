/*
 * Title screen that draws only its stage with one image button. Clicking the button or pressing
 * key 4 calls startGame, which shows the game screen and then solicits a purchase with true. Ads
 * are turned on in the first onReady after creation and again after each onPause, which turns them
 * off and calls onTitleHidden.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import com.evlafen.towers.Assets;
import com.evlafen.towers.TowersGame;

public final class TitleScreen extends BaseScreen {
    private boolean started;
    private ImageButton playButton;

    public TitleScreen(final TowersGame app) {
        super(app);
        this.started = false;
    }

    public final boolean onBackPressed(final int keyCode) {
        boolean handled = false;
        // 4 is the Android back key
        if (keyCode == 4) {
            this.startGame();
            handled = true;
        }
        return handled;
    }

    public final void onReady() {
        this.stage.draw();
        // started makes ads get enabled once per showing; onPause clears it so the next onReady
        // enables them again.
        if (!this.started) {
            this.app.game.setAdsVisible(true);
            this.started = true;
        }
    }

    public final void layout(final int width, final int height) {
        stage.a(width, height);
        // A square button scaled from height: height 800 gives 80 with a margin of 16, so e is
        // width - 96 and f is 704.
        final int buttonWidth = height / 10;
        final int margin = buttonWidth / 5;
        this.playButton.g_2 = buttonWidth;
        this.playButton.h_2 = buttonWidth;
        this.playButton.e = width - buttonWidth - margin;
        this.playButton.f = height - buttonWidth - margin;
    }

    public final void onCreate() {
    }

    public final void onPause() {
        this.started = false;
        this.app.game.setAdsVisible(false);
        this.app.game.onTitleHidden();
    }

    final void startGame() {
        this.app.showGameScreen();
        this.app.game.solicitPurchase(true);
    }

    @Override
    public void onResume() {

    }

    public final void buildMenu() {
        final Assets resources = Assets.getInstance();
        final TextureRegion buttonUp = resources.getTexture(Assets.closeButton);
        final TextureRegion buttonDown = resources.getTexture(Assets.closeButtonOver);
        final ClickListener changeListener = new TitleClickListener(this);
        this.playButton = new ImageButton(buttonUp, buttonDown);
        this.playButton.a(changeListener);
        this.stage.a(this.playButton);
    }

    @Override
    public void onDispose() {

    }
}
