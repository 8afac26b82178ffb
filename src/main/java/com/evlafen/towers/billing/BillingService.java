/*
 * Every request is posted to a main-looper handler, so it runs after the caller returns. The
 * runnable asks MarketBillingService, records each paid or restored product as true in the private
 * preferences file named by PurchaseChecker.RECORD, and then looks up whichever observer is
 * registered at that moment. a(Context) must run before any request that records, because record
 * reads context. c() removes every runnable still pending.
 */
package com.evlafen.towers.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.MarketBillingService;
import com.evlafen.towers.PurchaseObserver;
import com.evlafen.towers.store.PurchaseChecker;

/**
 * Talks to the store's billing service. Each request is answered later, as the store's service
 * connection allows, and the answer goes to the observer registered then. Paid and restored
 * products are recorded where PurchaseChecker reads them.
 */
public class BillingService
{
	/** The product that removes the ads. */
	public static final String UPGRADE = "upgrade";
	
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Context context;
	
	public void a(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Asks the store whether billing is supported.
	 */
	public void a()
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				PurchaseObserver observer = PurchaseObserverRegistry.get();
				
				// With no observer registered the answer is dropped.
				if(observer != null)
					observer.onBillingSupported(MarketBillingService.checkBillingSupported());
			}
		});
	}
	
	/**
	 * Restores the products bought earlier.
	 */
	public void b()
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Each restored id is recorded before the observer hears, and the observer is
				// always told true.
				for(String productId : MarketBillingService.restoreTransactions())
					record(productId);
				
				PurchaseObserver observer = PurchaseObserverRegistry.get();
				
				if(observer != null)
					observer.onRestoreTransactionsResponse(true);
			}
		});
	}
	
	public void requestPurchase(final String productId)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				boolean paid = MarketBillingService.requestPurchase(productId);
				
				// An unpaid request records nothing, but the observer still hears false.
				if(paid)
					record(productId);
				
				PurchaseObserver observer = PurchaseObserverRegistry.get();
				
				if(observer != null)
					observer.onPurchaseStateChange(paid);
			}
		});
	}
	
	/**
	 * Lets go of the store: answers not yet given are dropped.
	 */
	public void c()
	{
		// A null token removes every posted runnable, so queued requests never reach the store.
		handler.removeCallbacksAndMessages(null);
	}
	
	private void record(String productId)
	{
		// commit writes synchronously, so the product is stored before the observer is looked up.
		context.getSharedPreferences(PurchaseChecker.RECORD, Context.MODE_PRIVATE).edit().putBoolean(productId, true).commit();
	}
}
