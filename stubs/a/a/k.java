// Replacement for the tween library: an object whose values a tween reads and writes.
package a.a;

public interface k
{
	/** Reads the values of that type; returns how many. */
	int a(int type, float[] values);

	/** Writes them. */
	void b(int type, float[] values);
}
