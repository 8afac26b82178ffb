/*
 * Runs the in-app upgrade under Robolectric through the play menu's purchase prompt, with
 * MarketBillingService set to answer paid or unpaid. It checks the toast, the stored purchase, the
 * ads and later prompts. A last test relaunches the activity to count the calls its start makes on
 * BillingService.
 */
package com.evlafen.towers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.android.vending.billing.MarketBillingService;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.evlafen.towers.billing.BillingService;
import com.evlafen.towers.screen.PlayScreen;
import com.evlafen.towers.store.PurchaseChecker;

@RunWith(RobolectricTestRunner.class)
public class BillingTest
{
	private Game game = new Game();

	@After
	public void close()
	{
		game.close();
		// The paid answer is reset after each test so that it never carries into the next.
		MarketBillingService.answerPaid(false);
	}

	/** Opens the purchase prompt from the play menu and, with the ads up, clicks Upgrade. */
	private PlayScreen upgrade()
	{
		PlayScreen play = game.newGame();
		// 82 is Android's KEYCODE_MENU, which opens the play menu.
		game.key(82);
		game.tap(Game.<Actor>field(play, "upgradeButton"));
		// The ads are made visible first, so the test can see that a paid upgrade hides them.
		game.activity.setAdsVisible(true);
		game.click(AlertDialog.BUTTON_POSITIVE);
		game.frames(1);
		return play;
	}

	@Test
	public void anUnpaidUpgradeShowsTheErrorAndTheAdsGoOn()
	{
		upgrade();
		assertEquals("The upgrade was not completed.", ShadowToast.getTextOfLatestToast());
		assertFalse(PurchaseChecker.isPurchased(game.activity));
		assertTrue(game.activity.isAdsShown());
		// While unpaid, solicitPurchase(false) still shows the prompt one frame later.
		game.activity.solicitPurchase(false);
		game.frames(1);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aPaidUpgradeThanksAndEndsAdsAndPrompts()
	{
		MarketBillingService.answerPaid(true);
		PlayScreen play = upgrade();
		assertEquals("Thank you for upgrading!", ShadowToast.getTextOfLatestToast());
		assertTrue(game.activity.isPurchased());
		assertFalse(game.activity.isAdsShown());
		assertEquals(View.GONE, game.activity.bannerAd.getVisibility());

		// After the purchase, neither setAdsVisible(true), nor solicitPurchase(false), nor 4
		// (KEYCODE_BACK) brings the ads or a prompt back.
		game.activity.setAdsVisible(true);
		game.activity.solicitPurchase(false);
		game.key(4);
		assertFalse(game.activity.isAdsShown());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(game.activity.isReady());

		// New Game on the result screen brings no ad break, and the menu is rebuilt without Upgrade
		TowersGame towers = Game.field(game.activity, "game");
		towers.showBoard(40, 42, 7);
		game.tap(Game.<Actor>field(towers.getBoardScreen(), "newGameButton"));
		game.frames(2);
		assertEquals(play, game.screen());
		for(Actor button : Game.<Group>field(play, "menuGroup").g())
			assertFalse("buttonUpgrade".equals(button.name));
	}

	@Test
	public void theFirstStartRestoresTransactionsAndTheNextDoesNot()
	{
		assertTrue(game.activity.getSharedPreferences("settings", 0).getBoolean("billing_database_initialized", false));
		game.close();

		final int[] restores = {0};
		ActivityController<TowersAndroid> next = Robolectric.buildActivity(TowersAndroid.class).create();
		// The counting BillingService goes in between create and start, so only calls made from
		// start on are counted.
		next.get().billingService = new BillingService()
		{
			@Override
			public void b()
			{
				restores[0]++;
			}
		};
		next.start().resume().visible();
		// Handing the new controller to game lets close() in @After destroy this activity instead
		// of the one already closed.
		game = new Game(next);
		assertEquals(0, restores[0]);
	}
}
