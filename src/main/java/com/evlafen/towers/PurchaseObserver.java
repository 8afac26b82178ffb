/*
 * Receives billing answers from BillingService and posts each one again onto the given handler, so
 * the app's methods run on that handler's thread. Supported billing starts the database setup, a
 * successful restore marks billing initialised, and a purchase result chooses between the thanks
 * and the error message.
 */
package com.evlafen.towers;

import android.os.Handler;

/**
 * Hears the store's answers and runs each on the activity's thread, through its handler.
 */
public final class PurchaseObserver
{
	private final TowersAndroid app;
	private final Handler handler;
	
	public PurchaseObserver(TowersAndroid app, Handler handler)
	{
		this.app = app;
		this.handler = handler;
	}
	
	// billing supported: restore the purchases once
	public void onBillingSupported(final boolean supported)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Unsupported billing does nothing, so the database is never set up.
				if(supported)
					app.initBillingDatabaseIfNeeded();
			}
		});
	}
	
	public void onRestoreTransactionsResponse(final boolean ok)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// A failed restore does nothing, so billing stays unmarked.
				if(ok)
					app.markBillingInitialized();
			}
		});
	}
	
	// the purchase is already recorded when paid
	public void onPurchaseStateChange(final boolean paid)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if(paid)
					app.showPurchaseThanks();
				else
					app.showPurchaseError();
			}
		});
	}
}
