// Replacement for the tween library: a tween of an object's x and y towards end values, over a
// fixed time, eased.
package a.a;

public final class c
{
	/** The type of the x and y values, and how long a tween takes. */
	private static final int XY = 3;
	private static final float DURATION_MS = 250;

	private final k target;
	private final a.a.a.a_2 equation;
	private final float[] start = new float[2];
	private final float[] end = new float[2];
	private final float[] values = new float[2];
	private float elapsed;
	private j manager;

	private c(k target, a.a.a.a_2 equation)
	{
		this.target = target;
		this.equation = equation;
	}

	public static c a(k target, a.a.a.a_2 equation)
	{
		return new c(target, equation);
	}

	/** The end values. */
	public c a(float x, float y)
	{
		end[0] = x;
		end[1] = y;
		return this;
	}

	/** Starts the tween in that manager, from the target's values now. */
	public c a(j manager)
	{
		target.a(XY, start);
		this.manager = manager;
		manager.add(this);
		return this;
	}

	/** Stops the tween where it is. */
	public void c()
	{
		if(manager != null)
			manager.remove(this);
	}

	/** Moves the tween on; true once it has ended. */
	boolean update(float deltaMs)
	{
		elapsed = Math.min(elapsed + deltaMs, DURATION_MS);
		float progress = equation.a(elapsed / DURATION_MS);

		for(int i = 0; i < values.length; i++)
			values[i] = start[i] + (end[i] - start[i]) * progress;
		target.b(XY, values);
		return elapsed == DURATION_MS;
	}
}
