// Replacement for the tween library: its one-time setup. This replacement needs none.
package tracking.core;

public final class TrackerSetup
{
	public static void init()
	{
	}
}
