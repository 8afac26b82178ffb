package com.evlafen.towers.screen;

import com.evlafen.towers.Assets;
import com.evlafen.towers.TowersGame;

/**
 * Intro screen with a fixed background, a scrolling cloud band, a title image and a centred New
 * Game button.
 */
public final class IntroScreen extends BaseScreen {
    private com.badlogic.gdx.graphics.g2d.m titleTexture;
    private com.badlogic.gdx.graphics.g2d.m backgroundTexture;
    private com.badlogic.gdx.graphics.g2d.m cloudTexture;
    private com.badlogic.gdx.graphics.g2d.m buttonUp;
    private com.badlogic.gdx.graphics.g2d.m buttonDown;
    private com.badlogic.gdx.d.a.a.s playButton;
    float scrollOffset;
    boolean transitionPending;

    public IntroScreen(final TowersGame app) {
        super(app);
        this.scrollOffset = 0.0f;
        this.transitionPending = false;
    }

    public final void onReady() {
        // The click only sets the flag. The game starts here on the next frame, and the flag is
        // then cleared so it starts only once.
        if (this.transitionPending) {
            this.app.startGame();
            this.transitionPending = false;
        }

        // The title is a seventh of one stage extent tall. The padding is a tenth of the other
        // extent.
        final float titleHeight = this.stage.d() / 7.0f;
        final float padding = this.stage.e() / 10.0f;

        this.batch.a();

        // The cloud band is 0.68359375 of the height, anchored to the top. A height of 512 gives
        // 350.
        final float cloudHeight = this.stage.e() * 0.68359375f;
        // Fixed speed of 20 per unit of frame delta, independent of the play screen's speed.
        this.scrollOffset += com.badlogic.gdx.h.b.e() * 20.0f;

        if (this.scrollOffset > this.stage.d()) {
            this.scrollOffset = 0.0f;
        }

        this.batch.a(this.backgroundTexture, 0.0f, 0.0f, this.stage.d(), this.stage.e());
        // Two copies one extent apart, so the wrap at zero shows no gap.
        this.batch.a(this.cloudTexture, this.scrollOffset - this.stage.d(), this.stage.e() - cloudHeight,
                this.stage.d(), cloudHeight);
        this.batch.a(this.cloudTexture, this.scrollOffset, this.stage.e() - cloudHeight,
                this.stage.d(), cloudHeight);

        final float titleY = this.stage.e() - titleHeight - padding;
        // Inset by two paddings on each side, so the drawn width is the extent minus four
        // paddings.
        this.batch.a(this.titleTexture, padding * 2.0f, titleY,
                this.stage.d() - padding * 4.0f, titleHeight);

        this.batch.b();
        this.stage.f();
    }

    public final void layout(final int width, final int height) {
        final com.badlogic.gdx.graphics.g2d.a_2 font = this.resources.getFont();
        // Sized to the text plus half its height of padding on every side. Text 200 by 40 gives a
        // 240 by 80 button, centred.
        final com.badlogic.gdx.graphics.g2d.e bounds = font.a(this.playButton.j());
        final float padX = bounds.b / 2.0f;
        final float padY = bounds.b / 2.0f;
        final float buttonWidth = bounds.a + padX * 2.0f;
        final float buttonHeight = bounds.b + padY * 2.0f;

        this.playButton.g_2 = buttonWidth;
        this.playButton.h_2 = buttonHeight;
        this.playButton.e = (this.stage.d() - buttonWidth) / 2.0f;
        this.playButton.f = (this.stage.e() - buttonHeight) / 2.0f;
    }

    /**
     * Must run before layout, which dereferences playButton.
     */
    public final void buildTitle() {
        this.backgroundTexture = this.resources.getTexture(Assets.menuBackground);
        this.cloudTexture = this.resources.getTexture(Assets.menuClouds);
        this.buttonUp = this.resources.getTexture(Assets.block3);
        this.buttonDown = this.resources.getTexture(Assets.block5);
        this.titleTexture = this.resources.getTexture(Assets.title);

        final com.badlogic.gdx.d.a.a.e changeListener = new IntroListener(this);
        final com.badlogic.gdx.graphics.g2d.g background = new com.badlogic.gdx.graphics.g2d.g(this.buttonUp, (byte) 0);
        final com.badlogic.gdx.graphics.g2d.g cover = new com.badlogic.gdx.graphics.g2d.g(this.buttonDown, (byte) 0);
        final com.badlogic.gdx.d.a.a.t style = new com.badlogic.gdx.d.a.a.t(background, cover, this.resources.getFont(),
                com.badlogic.gdx.graphics.b.b, com.badlogic.gdx.graphics.b.b);

        this.playButton = new com.badlogic.gdx.d.a.a.s("New Game", style);
        this.playButton.a(changeListener);
        this.stage.a(this.playButton);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDispose() {

    }
}
