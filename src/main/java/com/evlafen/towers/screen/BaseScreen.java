/*
 * Base for the game's screens: its final libGDX lifecycle methods forward to abstract hooks, so
 * subclasses supply layout, onReady and the on* callbacks. Each frame, render polls the asset
 * manager and calls app.initialize and layout the first time loading reports done. It then draws
 * through onReady if board data has also loaded, or shows a loading image otherwise. resize
 * creates the batch and chooses the font size.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import com.evlafen.towers.Assets;
import com.evlafen.towers.GameStage;
import com.evlafen.towers.TowersGame;
import com.evlafen.towers.store.BoardSpec;

public abstract class BaseScreen implements Screen {
    protected Assets resources;
    protected GameStage stage;
    protected TowersGame app;
    protected SpriteBatch batch;
    /**
     * Static, so every screen shares it: the first render that sees loading done sets it, and from
     * then on only resize triggers layout.
     */
    public static boolean laidOut;

    public BaseScreen(final TowersGame app) {
        this.resources = Assets.getInstance();
        this.stage = new GameStage();
        this.stage.keyHandler = this;
        this.app = app;
    }

    /**
     * Returns false, leaving the key unhandled; TitleScreen overrides it.
     */
    public boolean onBackPressed(final int keyCode) {
        return false;
    }

    @Override
    public final void render() {
        // update() is called every frame, and its result gates both the one-time layout below and
        // the call to onReady.
        final boolean geometryReady = resources.assetManager.update();
        final boolean boardDataReady = BoardSpec.isLoaded();

        if (geometryReady && !laidOut) {
            laidOut = true;
            app.initialize();
            layout((int)stage.d(), (int)stage.e());
        }

        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        // Both flags must be true to call onReady. While either is false only the loading image is
        // drawn, and only once that image has itself loaded.
        if (boardDataReady && geometryReady) {
            onReady();
        } else if (resources.assetManager.isLoaded("loading.png")) {
            final Texture loadingImage = (Texture) resources.assetManager.get("loading.png", Texture.class);
            // batch is created only in resize, so that must run before any frame reaches
            // here.
            batch.a();
            batch.a(loadingImage, (stage.d() - 128) / 2, (stage.e() - 64) / 2);
            batch.b();
        }
    }

    @Override
    public final void show() {
        Gdx.input.setInputProcessor(this.stage);
        this.onCreate();
    }

    @Override
    public final void resize(final int width, final int height) {
        stage.a(width, height);
        batch = new SpriteBatch();
        // A width of 480 or less selects the small fonts, so 480 gives small fonts and 481 gives
        // normal ones.
        if (width <= 480) {
            resources.setSmallFonts(true);
        } else {
            resources.setSmallFonts(false);
        }
        // Before the first layout in render(), resizing only records the size. render() does
        // that first layout itself.
        if (resources.assetManager.update() && laidOut) {
            layout(width, height);
        }
    }

    @Override
    public final void pause() {
        this.onPause();
    }

    @Override
    public final void resume() {
        this.onResume();
    }

    @Override
    public final void dispose() {
        this.onDispose();
    }

    public final void drawStage() {
        stage.draw();
    }

    public abstract void layout(int width, int height);

    public abstract void onReady();

    public abstract void onCreate();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDispose();
}
