package com.evlafen.towers.screen;

import com.evlafen.towers.Assets;
import com.evlafen.towers.GameStage;
import com.evlafen.towers.TowersGame;
import com.evlafen.towers.store.BoardSpec;

/**
 * Base for all screens. The framework-facing methods are final, so subclasses hook in only through
 * the abstract methods below.
 */
public abstract class BaseScreen implements com.badlogic.gdx.q {
    protected Assets resources;
    protected GameStage stage;
    protected TowersGame app;
    protected com.badlogic.gdx.graphics.g2d.h batch;
    /**
     * Static, so it is shared by every screen: the one-time initialize and first layout happen
     * once per process, on whichever screen renders first after assets finish.
     */
    public static boolean laidOut;

    public BaseScreen(final TowersGame app) {
        this.resources = Assets.getInstance();
        this.stage = new GameStage();
        this.stage.keyHandler = this;
        this.app = app;
    }

    /**
     * By default no key is consumed. Subclasses return true when they handle the key.
     */
    public boolean onBackPressed(final int keyCode) {
        return false;
    }

    @Override
    public final void a() {
        final boolean geometryReady = resources.assetManager.a();
        final boolean boardDataReady = BoardSpec.isLoaded();

        // The flag is set before initializing, so this block never runs twice, even across
        // screens.
        if (geometryReady && !laidOut) {
            laidOut = true;
            app.initialize();
            layout((int)stage.d(), (int)stage.e());
        }

        // 16384 is the GL color buffer bit
        com.badlogic.gdx.h.f.glClear(16384);

        // Both the asset manager and the board data must be ready. Otherwise the loading image is
        // drawn only if it has itself loaded; if not, the frame stays cleared.
        if (boardDataReady && geometryReady) {
            onReady();
        } else if (resources.assetManager.b("loading.png")) {
            final com.badlogic.gdx.graphics.o loadingImage = (com.badlogic.gdx.graphics.o) resources.assetManager
                    .a("loading.png", com.badlogic.gdx.graphics.o.class);
            // batch is created only in a(width, height), so that must run before any frame reaches
            // here.
            batch.a();
            // Offsets by half of 128 and 64. For example, extents 800 and 480 give 336 and 208.
            batch.a(loadingImage, (stage.d() - 128) / 2, (stage.e() - 64) / 2);
            batch.b();
        }
    }

    @Override
    public final void b() {
        com.badlogic.gdx.h.d.a(this.stage);
        this.onCreate();
    }

    @Override
    public final void a(final int width, final int height) {
        stage.a(width, height);
        // A new batch is built on every call.
        batch = new com.badlogic.gdx.graphics.g2d.h((byte) 0);
        // A width of 480 still counts as small.
        if (width <= 480) {
            resources.setSmallFonts(true);
        } else {
            resources.setSmallFonts(false);
        }
        // Before the first layout in a(), resizing only records the size. a() does that first
        // layout itself.
        if (resources.assetManager.a() && laidOut) {
            layout(width, height);
        }
    }

    @Override
    public final void c() {
        this.onPause();
    }

    @Override
    public final void d() {
        this.onResume();
    }

    @Override
    public final void e() {
        this.onDispose();
    }

    public final void drawStage() {
        stage.c();
    }

    public abstract void layout(int width, int height);

    public abstract void onReady();

    public abstract void onCreate();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDispose();
}
