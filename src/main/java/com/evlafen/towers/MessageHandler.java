/*
 * Turns TowersAndroid's message codes into UI work: it toggles both ad views and adsShown, opens
 * dialogs 0, 1 and 2, and shows the purchase toasts. Because the handler is bound to the main
 * looper, a message sent from any thread has its work run on the main thread.
 */
package com.evlafen.towers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

/**
 * Runs TowersAndroid's MSG_ codes on the main thread; the cases follow their values.
 */
final class MessageHandler extends Handler
{
	private final TowersAndroid app;
	
	MessageHandler(TowersAndroid app)
	{
		super(Looper.getMainLooper());
		this.app = app;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		// No break: after the thanks toast it falls through to the ads-off case, so a purchase
		// also hides both ads and clears adsShown.
		case 6: // MSG_PURCHASE_THANKS; the ads go with the purchase
			Toast.makeText(app, R.string.purchase_thanks, Toast.LENGTH_SHORT).show();
		case 0: // MSG_ADS_OFF
			app.bannerAd.setVisibility(View.GONE);
			app.interstitialAd.setVisibility(View.GONE);
			app.adsShown = false;
			break;
			
		case 1: // MSG_ADS_ON
			app.bannerAd.setVisibility(View.VISIBLE);
			app.interstitialAd.setVisibility(View.VISIBLE);
			app.adsShown = true;
			break;
			
		case 2: // MSG_EXIT
			app.showDialog(2);
			break;
			
		case 3: // MSG_PURCHASE
			// Set before showDialog, so the flag is already true while the prompt is up; Later and
			// Upgrade clear it.
			app.purchaseDialogOpen = true;
			app.showDialog(0);
			break;
			
		case 4: // MSG_RATING
			app.showDialog(1);
			break;
			
		case 7: // MSG_PURCHASE_ERROR
			Toast.makeText(app, R.string.purchase_error, Toast.LENGTH_SHORT).show();
			break;
			
		default:
		}
	}
}
