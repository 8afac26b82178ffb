// Stand-in for the ad service: what an ad view tells of its ads.
package com.google.ads;

public interface AdListener
{
	void onReceiveAd(AdView ad);
}
