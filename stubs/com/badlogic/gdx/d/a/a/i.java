// Stand-in for the engine (libGDX): a label.
package com.badlogic.gdx.d.a.a;

public class i extends com.badlogic.gdx.d.a.a_2
{
	private String text;

	public i(String text, j style, byte unused)
	{
		this.text = text;
	}

	/** Sets the text. */
	public void a(String text)
	{
		this.text = text;
	}

	public String j()
	{
		return text;
	}
}
