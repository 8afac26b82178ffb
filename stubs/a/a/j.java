// Replacement for the tween library: the manager that runs tweens.
package a.a;

import java.util.ArrayList;

public class j
{
	private final ArrayList<c> tweens = new ArrayList<c>();

	void add(c tween)
	{
		tweens.add(tween);
	}

	void remove(c tween)
	{
		tweens.remove(tween);
	}

	/** Moves every running tween on by that time; ended ones leave. */
	protected void update(float deltaMs)
	{
		for(c tween : new ArrayList<c>(tweens))
		{
			if(tween.update(deltaMs))
				tweens.remove(tween);
		}
	}

	/** Ends every tween where it is. */
	public void stop()
	{
		tweens.clear();
	}
}
