// Stand-in for the engine's Android backend (libGDX): its configuration. Nothing here reads it.
package com.badlogic.gdx.backends.android;

public final class AndroidApplicationConfiguration
{
	public boolean a;
	public boolean i;
	public boolean j;
	public boolean l;
}
