/*
 * Dismisses the exit prompt and does nothing else; the app passed in is not kept.
 */
package com.evlafen.towers;

import android.content.DialogInterface;

/**
 * The exit prompt's No.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener
{
	DialogDismissListener(TowersAndroid app)
	{
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
