/*
 * Checks the activity's Android side that the game screens call into: the rating, purchase and
 * exit dialogs, the store links, the ad break and how often cancelable requests show. Dialogs are
 * told apart by the id the activity last showed: 0 for purchase, 1 for rating and 2 for exit, as
 * the tests assert. Store pages are read from the data of the next started intent.
 */
package com.evlafen.towers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.android.vending.billing.MarketBillingService;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evlafen.towers.billing.BillingService;
import com.evlafen.towers.screen.BaseScreen;
import com.evlafen.towers.screen.PlayScreen;
import com.evlafen.towers.screen.TitleScreen;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest
{
	private Game game;
	private TowersAndroid activity;

	@Before
	public void launch()
	{
		game = new Game();
		activity = game.activity;
	}

	@After
	public void close()
	{
		game.close();
	}

	private void tap(BaseScreen screen, String button)
	{
		game.tap(Game.<Actor>field(screen, button));
	}

	/**
	 * Gives null once the latest dialog is dismissed, so a closed prompt no longer counts by its
	 * id.
	 */
	private Integer shownDialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? shadowOf(activity).getLastShownDialogId() : null;
	}

	private String nextStarted()
	{
		// getNextStartedActivity takes the intent off Robolectric's queue, so each started page is
		// seen only once.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void rateFromTheMenuOpensTheStorePageAndThenOffersMoreGames()
	{
		PlayScreen play = game.newGame();
		game.key(82);
		tap(play, "rateButton");
		assertFalse(play.isMenuVisible());
		assertEquals(Integer.valueOf(1), shownDialog());
		// Neutral dismisses without rating; positive marks the app rated and opens its store page.
		game.click(AlertDialog.BUTTON_NEUTRAL);
		assertNull(shownDialog());
		assertFalse(activity.isAppRated());

		game.key(82);
		tap(play, "rateButton");
		game.click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isAppRated());
		assertEquals("market://details?id=com.evlafen.towers", nextStarted());

		// the menu is rebuilt when the play screen shows again, after the ad break
		game.key(82);
		tap(play, "newGameButton");
		// Once the app is rated, the rebuilt menu offers moreGamesButton, which opens a store
		// search page.
		game.closeAdBreak();
		game.key(82);
		tap(play, "moreGamesButton");
		assertEquals("market://search?q=pub:evlafen", nextStarted());
	}

	@Test
	public void theAdBreakShowsTheAdsUntilItsCloseButton()
	{
		// A tap at that point on the intro opens the ad break, a TitleScreen, with the banner and
		// the interstitial both visible.
		game.tap(160, 235);
		game.frames(1);
		assertTrue(game.screen() instanceof TitleScreen);
		assertTrue(activity.isAdsShown());
		assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
		assertEquals(View.VISIBLE, activity.interstitialAd.getVisibility());

		game.closeAdBreak();
		assertTrue(game.screen() instanceof PlayScreen);
		assertFalse(activity.isAdsShown());
		assertEquals(View.GONE, activity.interstitialAd.getVisibility());
		assertTrue(activity.isReady());
	}

	@Test
	public void aPurchasedGameOffersRateOnTheResultScreen()
	{
		// Pays, lets a frame pass for the answer, then relaunches, so the new activity starts
		// already upgraded.
		MarketBillingService.answerPaid(true);
		activity.billingService.requestPurchase(BillingService.UPGRADE);
		game.frames(1);
		MarketBillingService.answerPaid(false);
		game.close();
		game = new Game();
		activity = game.activity;

		TowersGame towers = Game.field(activity, "game");
		towers.showBoard(40, 42, 7);
		tap(towers.getBoardScreen(), "rateButton");
		assertEquals(Integer.valueOf(1), shownDialog());
	}

	@Test
	public void backOpensTheMenuThenTheExitPrompt()
	{
		game.newGame();
		// 4 is KEYCODE_BACK: the first press opens the menu and the second opens the exit prompt.
		game.key(4);
		assertTrue(((PlayScreen)game.screen()).isMenuVisible());
		game.key(4);
		assertEquals(Integer.valueOf(2), shownDialog());
		game.click(AlertDialog.BUTTON_NEUTRAL);
		assertNull(shownDialog());
		assertFalse(shadowOf(activity).isTaskMovedToBack());

		game.key(4);
		// Confirming moves the task to the back, while neutral left it in front.
		game.click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void upgradeOnTheMenuAndTheResultScreenOpensThePurchasePrompt()
	{
		PlayScreen play = game.newGame();
		game.key(82);
		tap(play, "upgradeButton");
		assertTrue(play.isMenuVisible());
		assertEquals(Integer.valueOf(0), shownDialog());
		// purchaseDialogOpen follows the prompt: it is set while the prompt shows, with the menu
		// still up beneath it, and neutral clears it.
		assertTrue(activity.purchaseDialogOpen);
		game.click(AlertDialog.BUTTON_NEUTRAL);
		assertNull(shownDialog());
		assertFalse(activity.purchaseDialogOpen);

		TowersGame towers = Game.field(activity, "game");
		towers.showBoard(40, 42, 7);
		tap(towers.getBoardScreen(), "upgradeButton");
		assertEquals(Integer.valueOf(0), shownDialog());
	}

	@Test
	public void cancelableRequestsShowOneInFour()
	{
		// A cancelable rating request shows only on every fourth call: calls one to three return
		// false, the fourth returns true and the fifth false again. A request that can't be
		// cancelled shows at once.
		for(int i = 0; i < 3; i++)
			assertFalse(activity.solicitRating(true));
		assertTrue(activity.solicitRating(true));
		assertFalse(activity.solicitRating(true));
		assertTrue(activity.solicitRating(false));
		game.frames(1);
		assertEquals(Integer.valueOf(1), shownDialog());
		game.click(AlertDialog.BUTTON_NEUTRAL);

		// the ad break's close asks with canCancel, so the fourth close brings the prompt; asking
		// while it shows doesn't count
		TowersGame towers = Game.field(activity, "game");
		for(int i = 0; i < 4; i++)
		{
			assertNull(shownDialog());
			// The purchase count runs apart from the rating count above, so its prompt (id 0)
			// appears only after the fourth round.
			towers.showMapScreen();
			game.key(4);
		}
		assertEquals(Integer.valueOf(0), shownDialog());
		activity.solicitPurchase(true);
		// The count is zero because it restarted when the prompt showed, and the call made while
		// the prompt shows left it there.
		assertEquals(0, activity.getSharedPreferences("settings", 0).getInt("solicit_purchase_count", -1));
	}
}
