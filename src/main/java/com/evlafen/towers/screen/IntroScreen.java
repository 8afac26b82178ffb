/*
 * Draws the intro: a background, clouds scrolling at 20 per second of frame time, a title image
 * and one centred button. buildTitle must run before layout or onReady, because it fetches the
 * textures and creates the button they use. A click only sets transitionPending through
 * IntroListener. onReady then calls app.startGame at the start of its next frame and clears the
 * flag.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextBounds;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButtonStyle;

import com.evlafen.towers.Assets;
import com.evlafen.towers.TowersGame;

public final class IntroScreen extends BaseScreen {
    private TextureRegion titleTexture;
    private TextureRegion backgroundTexture;
    private TextureRegion cloudTexture;
    private TextureRegion buttonUp;
    private TextureRegion buttonDown;
    private TextButton playButton;
    float scrollOffset;
    /**
     * Set by IntroListener's click and consumed in onReady.
     */
    boolean transitionPending;

    public IntroScreen(final TowersGame app) {
        super(app);
        this.scrollOffset = 0.0f;
        this.transitionPending = false;
    }

    public final void onReady() {
        // Because the flag is cleared right after startGame, any number of clicks before this
        // frame starts the game only once.
        if (this.transitionPending) {
            this.app.startGame();
            this.transitionPending = false;
        }

        // With stage.d() 480 and stage.e() 800, titleHeight is about 68.6 and padding is 80, so
        // the title is drawn with arguments 160, about 651.4, 160 and about 68.6.
        final float titleHeight = this.stage.d() / 7.0f;
        final float padding = this.stage.e() / 10.0f;

        this.batch.a();

        // Each cloud copy's y is stage.e() minus cloudHeight. The two copies sit stage.d() apart,
        // scroll at 20 per second and wrap to 0 once past stage.d().
        final float cloudHeight = this.stage.e() * 0.68359375f;
        this.scrollOffset += Gdx.graphics.getDeltaTime() * 20.0f;

        if (this.scrollOffset > this.stage.d()) {
            this.scrollOffset = 0.0f;
        }

        this.batch.a(this.backgroundTexture, 0.0f, 0.0f, this.stage.d(), this.stage.e());
        this.batch.a(this.cloudTexture, this.scrollOffset - this.stage.d(), this.stage.e() - cloudHeight,
                this.stage.d(), cloudHeight);
        this.batch.a(this.cloudTexture, this.scrollOffset, this.stage.e() - cloudHeight,
                this.stage.d(), cloudHeight);

        final float titleY = this.stage.e() - titleHeight - padding;
        this.batch.a(this.titleTexture, padding * 2.0f, titleY,
                this.stage.d() - padding * 4.0f, titleHeight);

        this.batch.b();
        this.stage.draw();
    }

    /**
     * Sizes the button to its text plus half of bounds.b on every side, so bounds.a 100 and
     * bounds.b 20 give 120 by 40. It centres against stage.d() and stage.e(), not the width and
     * height arguments.
     */
    public final void layout(final int width, final int height) {
        final BitmapFont font = this.resources.getFont();
        final TextBounds bounds = font.getBounds(this.playButton.j());
        final float padX = bounds.b / 2.0f;
        final float padY = bounds.b / 2.0f;
        final float buttonWidth = bounds.a + padX * 2.0f;
        final float buttonHeight = bounds.b + padY * 2.0f;

        this.playButton.g_2 = buttonWidth;
        this.playButton.h_2 = buttonHeight;
        this.playButton.e = (this.stage.d() - buttonWidth) / 2.0f;
        this.playButton.f = (this.stage.e() - buttonHeight) / 2.0f;
    }

    public final void buildTitle() {
        this.backgroundTexture = this.resources.getTexture(Assets.menuBackground);
        this.cloudTexture = this.resources.getTexture(Assets.menuClouds);
        this.buttonUp = this.resources.getTexture(Assets.block3);
        this.buttonDown = this.resources.getTexture(Assets.block5);
        this.titleTexture = this.resources.getTexture(Assets.title);

        final ClickListener changeListener = new IntroListener(this);
        final NinePatch up = new NinePatch(this.buttonUp);
        final NinePatch down = new NinePatch(this.buttonDown);
        final TextButtonStyle style = new TextButtonStyle(up, down, this.resources.getFont(),
                Color.b, Color.b);

        this.playButton = new TextButton("New Game", style);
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
