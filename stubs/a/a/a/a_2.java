// Replacement for the tween library: an easing equation.
package a.a.a;

public abstract class a_2
{
	/** Quadratic ease out: fast at first, slowing to the end. */
	public static final a_2 a = new a_2()
	{
		@Override
		public float a(float t)
		{
			return t * (2 - t);
		}
	};

	/** The eased progress, from 0 to 1, at time t from 0 to 1. */
	public abstract float a(float t);
}
