/*
 * Moves the whole task to the background when Yes is clicked; the activity is not finished, so the
 * game comes back where it was.
 */
package com.evlafen.towers;

import android.content.DialogInterface;

/**
 * The exit prompt's Yes: sends the game to the background.
 */
final class MinimizeDialogListener implements DialogInterface.OnClickListener
{
	private final TowersAndroid app;
	
	MinimizeDialogListener(TowersAndroid app)
	{
		this.app = app;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		app.moveTaskToBack(true);
	}
}
