// Stand-in for the engine (libGDX): a drawable made from an atlas region.
package com.badlogic.gdx.graphics.g2d;

public final class g
{
	public final m region;

	public g(m region, byte unused)
	{
		this.region = region;
	}
}
