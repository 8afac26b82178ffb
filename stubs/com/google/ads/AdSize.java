// Stand-in for the ad service's ad sizes.
package com.google.ads;

public final class AdSize
{
	public static final AdSize a = new AdSize();
	public static final AdSize b = new AdSize();
}
