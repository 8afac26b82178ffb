/*
 * Sets the app's interstitialLoaded flag when the ad view that received an ad is the app's
 * interstitial, compared by reference; banner ads change nothing.
 */
package com.evlafen.towers;

/**
 * Hears when the ad views have an ad; the interstitial's makes the ad break ready.
 */
final class AdListener implements com.google.ads.AdListener
{
	private final TowersAndroid app;
	
	AdListener(TowersAndroid app)
	{
		this.app = app;
	}
	
	@Override
	public void onReceiveAd(com.google.ads.AdView ad)
	{
		if(ad == app.interstitialAd)
			app.interstitialLoaded = true;
	}
}
