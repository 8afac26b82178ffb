// Stand-in for the ad service's view: a plain View that fetches nothing. It asks for an ad once it
// is in a window, and each time it is asked, it tells its listener that a blank one arrived.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View
{
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		if(listener != null)
			listener.onReceiveAd(this);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		loadAd();
	}
}
