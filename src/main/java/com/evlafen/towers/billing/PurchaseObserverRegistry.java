/*
 * Keeps one static observer. register replaces any earlier one and unregister clears it; after
 * that, get returns null and BillingService drops the answers.
 */
package com.evlafen.towers.billing;

import com.evlafen.towers.PurchaseObserver;

/**
 * Holds the observer that the store's answers go to, while its activity is started.
 */
public final class PurchaseObserverRegistry
{
	private static PurchaseObserver observer;
	
	public static void register(PurchaseObserver purchaseObserver)
	{
		observer = purchaseObserver;
	}
	
	public static void unregister()
	{
		observer = null;
	}
	
	static PurchaseObserver get()
	{
		return observer;
	}
}
