/*
 * Reports whether the upgrade is bought by reading its BillingService.UPGRADE flag from the
 * private purchases preferences; a flag never written reads as false.
 */
package com.evlafen.towers.store;

import android.content.Context;

import com.evlafen.towers.billing.BillingService;

/**
 * Answers from the purchase record that BillingService keeps.
 */
public final class PurchaseChecker
{
	/** The preferences file that records each product bought. */
	public static final String RECORD = "purchases";
	
	public static boolean isPurchased(Context context)
	{
		return context.getSharedPreferences(RECORD, Context.MODE_PRIVATE).getBoolean(BillingService.UPGRADE, false);
	}
}
