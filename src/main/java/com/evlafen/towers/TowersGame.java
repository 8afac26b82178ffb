/*
 * Owns the four screens and one current screen, and forwards every engine callback to the current
 * screen. create loads the assets and boards before building the screens and opening IntroScreen.
 * initialize uses those screens, so it can only follow create. Every switch goes through
 * setScreen, which pauses the old screen, shows the new one and gives it the last known size.
 */
package com.evlafen.towers;

import com.evlafen.towers.screen.BaseScreen;
import com.evlafen.towers.screen.GameScreen;
import com.evlafen.towers.screen.PlayScreen;
import com.evlafen.towers.screen.IntroScreen;
import com.evlafen.towers.screen.TitleScreen;
import com.evlafen.towers.store.BoardSpec;

/**
 * The engine's application listener: loads the assets and the boards, holds the four screens and
 * switches between them. IntroScreen opens the game.
 */
public final class TowersGame implements com.badlogic.gdx.ApplicationListener
{
	public final PlatformBridge game;
	
	private IntroScreen introScreen;
	private PlayScreen playScreen;
	private GameScreen boardScreen;
	private TitleScreen titleScreen;
	private BaseScreen screen;
	/**
	 * The last size from resize; both stay 0 until the first resize, so an earlier setScreen
	 * resizes the screen to 0 by 0.
	 */
	private int width;
	private int height;
	
	public TowersGame(PlatformBridge game)
	{
		this.game = game;
	}
	
	@Override
	public void create()
	{
		Assets.getInstance();
		BoardSpec.load();
		
		introScreen = new IntroScreen(this);
		playScreen = new PlayScreen(this);
		boardScreen = new GameScreen(this);
		titleScreen = new TitleScreen(this);
		setScreen(introScreen);
	}
	
	/**
	 * Builds every screen's UI once the assets are in.
	 */
	public void initialize()
	{
		playScreen.initialize();
		boardScreen.buildUi();
		introScreen.buildTitle();
		titleScreen.buildMenu();
	}
	
	/**
	 * The old screen's pause() runs first, since TitleScreen hides its ads there.
	 */
	private void setScreen(BaseScreen next)
	{
		// Null only on the first switch, which create makes.
		if(screen != null)
			screen.pause();
		
		screen = next;
		screen.show();
		// The new screen gets the stored size at once instead of waiting for the next resize.
		screen.resize(width, height);
	}
	
	// shows the play screen, which starts a new game on its next frame
	public void startGame()
	{
		// A flag rather than a direct call: the new game starts in PlayScreen.onReady on the
		// screen's first frame.
		playScreen.pendingNewGame = true;
		setScreen(playScreen);
	}
	
	// shows the play screen with the same board restarted
	public void resumeGame()
	{
		setScreen(playScreen);
		// Needs a level already loaded, because restartGame reloads the current one.
		playScreen.restartGame();
	}
	
	public void showGameScreen()
	{
		setScreen(playScreen);
	}
	
	public void showMapScreen()
	{
		setScreen(titleScreen);
	}
	
	public void showBoard(int best, int moves, int board)
	{
		// The labels are set before the switch, so show already sees the new values.
		boardScreen.updateLabels(best, moves, board);
		setScreen(boardScreen);
	}
	
	public PlayScreen getPlayScreen()
	{
		return playScreen;
	}
	
	public GameScreen getBoardScreen()
	{
		return boardScreen;
	}
	
	@Override
	public void resize(int width, int height)
	{
		this.width = width;
		this.height = height;
		// Needs create to have run, because screen is null before that.
		screen.resize(width, height);
	}
	
	@Override
	public void render()
	{
		screen.render();
	}
	
	@Override
	public void pause()
	{
		screen.pause();
	}
	
	@Override
	public void resume()
	{
		screen.resume();
	}
	
	/**
	 * Releases the assets and clears laidOut, so a relaunch in the same process loads and lays out
	 * again.
	 */
	@Override
	public void dispose()
	{
		// Only the current screen is disposed here.
		screen.dispose();
		Assets.dispose();
		BaseScreen.laidOut = false;
	}
}
