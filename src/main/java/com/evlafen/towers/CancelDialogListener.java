/*
 * Clears the app's purchaseDialogOpen flag when the purchase prompt's Later is clicked, undoing
 * what MSG_PURCHASE set when the prompt opened.
 */
package com.evlafen.towers;

import android.content.DialogInterface;

/**
 * The purchase prompt's Later.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener
{
	private final TowersAndroid app;
	
	CancelDialogListener(TowersAndroid app)
	{
		this.app = app;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		app.purchaseDialogOpen = false;
	}
}
