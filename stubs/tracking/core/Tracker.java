// Replacement for the tween library: the play screen's tween manager, moved on by the time passed.
package tracking.core;

import android.os.SystemClock;

public final class Tracker extends a.a.j
{
	private long last;

	/** Moves every running tween on by the time since the last update. */
	public void update()
	{
		long now = SystemClock.uptimeMillis();
		update(last == 0 ? 0 : now - last);
		last = now;
	}
}
