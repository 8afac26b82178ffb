/*
 * Clears purchaseDialogOpen and then asks billingService for the UPGRADE product; the store's
 * answer arrives later through PurchaseObserver, not in this class.
 */
package com.evlafen.towers;

import android.content.DialogInterface;

import com.evlafen.towers.billing.BillingService;

/**
 * The purchase prompt's Upgrade: asks the store for the upgrade.
 */
final class UnlockDialogListener implements DialogInterface.OnClickListener
{
	private final TowersAndroid app;
	
	UnlockDialogListener(TowersAndroid app)
	{
		this.app = app;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		app.purchaseDialogOpen = false;
		app.billingService.requestPurchase(BillingService.UPGRADE);
	}
}
