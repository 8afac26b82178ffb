/*
 * Keeps no reference to the app, and its click handler is empty, so no game, purchase or rating
 * state changes.
 */
package com.evlafen.towers;

import android.content.DialogInterface;

/**
 * The rating prompt's Later: the prompt closes and the game goes on.
 */
final class KeepPlayingDialogListener implements DialogInterface.OnClickListener
{
	KeepPlayingDialogListener(TowersAndroid app)
	{
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
