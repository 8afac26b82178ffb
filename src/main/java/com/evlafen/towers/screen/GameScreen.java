/*
 * Shows a "You Win!" heading with move, best and board labels over a scrolling background, plus a
 * row of New Game, Retry and at most one of Upgrade or Rate. buildUi must run before layout,
 * onReady or updateLabels, because it loads the textures and font and creates every widget they
 * touch. The scroll offset advances in onReady, and the click listeners copy it to the play
 * screen.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextBounds;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButtonStyle;

import com.evlafen.towers.Assets;
import com.evlafen.towers.TowersGame;

public final class GameScreen extends BaseScreen {
    private TextButton newGameButton;
    private TextButton retryButton;
    private TextButton upgradeButton;
    private TextButton rateButton;
    private Label movesLabel;
    private Label bestLabel;
    private Label boardLabel;
    private Label winLabel;
    private BitmapFont font;
    private TextureRegion buttonUp;
    private TextureRegion buttonDown;
    private TextureRegion background;
    /**
     * Package-private so the click listeners can read it and pass it to the play screen.
     */
    float scrollOffset;

    public GameScreen(final TowersGame app) {
        super(app);
        this.scrollOffset = 0.0f;
    }

    public final void onReady() {
        batch.a();
        // Advances by PlayScreen.scrollSpeed per second of frame time and wraps to 0 once it
        // passes stage.d().
        scrollOffset += Gdx.graphics.getDeltaTime() * PlayScreen.scrollSpeed;
        if (scrollOffset > stage.d()) {
            scrollOffset = 0.0f;
        }
        // The two copies are drawn stage.d() apart and each is stage.d() wide, so they meet edge
        // to edge at any offset.
        batch.a(background, scrollOffset - stage.d(), 0.0f, stage.d(), stage.e());
        batch.a(background, scrollOffset, 0.0f, stage.d(), stage.e());
        batch.b();
        stage.draw();
    }

    public final void layout(final int width, final int height) {
        // Counts the 2 fixed buttons plus the optional ones. Because buildUi skips Rate when
        // Upgrade exists, the total is 2 or 3.
        int numButtons = 2;
        if (rateButton != null) numButtons = 3;
        if (upgradeButton != null) ++numButtons;

        final int spacing = 1;
        int x = 0;
        // One spacing unit goes before, between and after the buttons. Width 480 with 3 buttons
        // gives (480 - 4) / 3 = 158 after integer division; with 2 buttons it gives (480 - 3) / 2
        // = 238.
        final int buttonWidth = (width - ((numButtons + 1) * spacing)) / numButtons;
        final int y = height / 8;

        // x tracks how far the optional buttons reach, so Retry and New Game follow them. With 3
        // buttons at width 480, the e values come out as 1 for Upgrade, 160 for Retry and 319 for
        // New Game.
        if (upgradeButton != null) {
            upgradeButton.g_2 = buttonWidth;
            upgradeButton.h_2 = y;
            upgradeButton.e = spacing;
            x += buttonWidth + spacing;
        }

        if (rateButton != null) {
            rateButton.g_2 = buttonWidth;
            rateButton.h_2 = y;
            rateButton.e = x + spacing;
            x += buttonWidth + spacing;
        }

        newGameButton.g_2 = buttonWidth;
        retryButton.g_2 = buttonWidth;
        newGameButton.h_2 = y;
        retryButton.h_2 = y;
        retryButton.e = x + spacing;
        newGameButton.e = x + spacing * 2 + buttonWidth;

        // The three centred labels share one padding taken from the win label's bounds.b,
        // splitting what is left after y and three rows into six parts. Height 800, y 100 and
        // bounds.b 30 give (800 - 100 - 90) / 6 ≈ 101.7, so the f values are about 668.3, 536.7
        // and 405.
        TextBounds bounds = font.getBounds(winLabel.j());
        final float padding = (height - y - bounds.b * 3.0f) / 6.0f;
        winLabel.e = (width - bounds.a) / 2.0f;
        winLabel.f = height - bounds.b - padding;

        bounds = font.getBounds(movesLabel.j());
        movesLabel.e = (width - bounds.a) / 2.0f;
        movesLabel.f = height - bounds.b * 2.0f - padding * 2.0f;

        bounds = font.getBounds(bestLabel.j());
        bestLabel.e = (width - bounds.a) / 2.0f;
        bestLabel.f = height - bounds.b * 3.0f - padding * 3.0f;

        // Placed 10 in from width and 10 beyond y plus its own bounds.b.
        bounds = font.getBounds(boardLabel.j());
        boardLabel.e = width - bounds.a - 10.0f;
        boardLabel.f = bounds.b + y + 10.0f;
    }

    public final void setScrollOffset(final float scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /**
     * layout measures the text each label holds when it runs, so positions set earlier do not
     * follow text changed here.
     */
    public final void updateLabels(final int bestMoves, final int moves, final int board) {
        this.movesLabel.a("Moves {moves}".replace("{moves}", String.valueOf(moves)));
        this.bestLabel.a("Best {moves}".replace("{moves}", String.valueOf(bestMoves)));
        this.boardLabel.a("Board {board}".replace("{board}", String.valueOf(board)));
    }

    /**
     * Uses this.font, so buildUi must set it before any label is made.
     */
    private Label createLabel(final String text) {
        final LabelStyle style = new LabelStyle(this.font, Color.a);
        return new Label(text, style);
    }

    private TextButton createButton(final String text) {
        final BitmapFont font = this.resources.getWhiteFont();
        final NinePatch upButton = new NinePatch(this.buttonUp);
        final NinePatch downButton = new NinePatch(this.buttonDown);
        final TextButtonStyle style = new TextButtonStyle(upButton, downButton, font,
                Color.b, Color.b);
        return new TextButton(text, style);
    }

    public final void buildUi() {
        this.resources = Assets.getInstance();
        this.buttonUp = resources.getTexture(Assets.block3);
        this.buttonDown = resources.getTexture(Assets.block5);
        this.background = resources.getTexture(Assets.clouds);
        this.font = resources.getWhiteFont();

        ClickListener newGameListener = new NewGameListener(this);
        this.newGameButton = createButton("New Game");
        this.newGameButton.a(newGameListener);
        this.stage.a(this.newGameButton);

        final ClickListener retryListener = new RetryListener(this);
        this.retryButton = createButton("Retry");
        this.retryButton.a(retryListener);
        this.stage.a(this.retryButton);

        // The best and board labels start with the moves template and keep showing it until
        // updateLabels replaces their text.
        this.bestLabel = createLabel("Moves {moves}");
        this.stage.a(this.bestLabel);

        this.boardLabel = createLabel("Moves {moves}");
        this.stage.a(this.boardLabel);

        this.movesLabel = createLabel("Moves {moves}");
        this.stage.a(this.movesLabel);

        this.winLabel = createLabel("You Win!");
        this.stage.a(this.winLabel);

        // Upgrade appears only when the game is not purchased. Rate appears only when the app is
        // not rated and no Upgrade button was made; the return below ends buildUi early in that
        // case.
        if (!this.app.game.isPurchased()) {
            final ClickListener upgradeListener = new UpgradeListener(this);
            this.upgradeButton = createButton("Upgrade");
            this.upgradeButton.a(upgradeListener);
            this.stage.a(this.upgradeButton);
        }

        if (!this.app.game.isAppRated()) {
            if (this.upgradeButton != null) return;
            final ClickListener rateListener = new RateListener(this);
            this.rateButton = createButton("Rate");
            this.rateButton.a(rateListener);
            this.stage.a(this.rateButton);
        }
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
