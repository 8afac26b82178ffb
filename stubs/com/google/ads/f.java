// Stand-in for the ad service's ad sizes.
package com.google.ads;

public final class f
{
	public static final f a = new f();
	public static final f b = new f();
}
