package com.evlafen.towers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The rating prompt's Rate: opens the game's page in the store.
 */
final class RateDialogListener implements DialogInterface.OnClickListener
{
	private final TowersAndroid app;
	
	RateDialogListener(TowersAndroid app)
	{
		this.app = app;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		app.markAppRated();
		// The id is the app's own package name.
		app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
	}
}
