/*
 * Launches the activity and checks the first screen: it is the intro, the game view is as large as
 * the window's decor view, both ads are hidden and the New Game button is centred.
 */
package com.evlafen.towers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import com.evlafen.towers.screen.IntroScreen;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
	@Test
	public void launchShowsTheIntroWithNewGameCentred()
	{
		Game game = new Game();
		System.out.println("Showing: " + game.screen().getClass().getSimpleName());

		assertTrue(game.screen() instanceof IntroScreen);
		assertEquals(game.activity.getWindow().getDecorView().getWidth(), game.view.getWidth());
		assertEquals(game.activity.getWindow().getDecorView().getHeight(), game.view.getHeight());
		assertEquals(View.GONE, game.activity.bannerAd.getVisibility());
		assertEquals(View.GONE, game.activity.interstitialAd.getVisibility());
		TextButton button = Game.field(game.screen(), "playButton");
		assertEquals("New Game", button.j());
		// These two equalities are the test's check that the button is centred on each axis,
		// within 0.01.
		assertEquals(game.view.getWidth(), 2 * button.e + button.g_2, 0.01f);
		assertEquals(game.view.getHeight(), 2 * button.f + button.h_2, 0.01f);
		game.close();
	}
}
