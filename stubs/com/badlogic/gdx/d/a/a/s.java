// Stand-in for the engine (libGDX): a text button, with an up and a down face.
package com.badlogic.gdx.d.a.a;

public class s extends g
{
	private final String text;

	public s(String text, t style)
	{
		super(style.up.region, style.down.region);
		this.text = text;
	}

	public s(String text, t style, String name)
	{
		this(text, style);
		b_3 = name;
	}

	public String j()
	{
		return text;
	}
}
