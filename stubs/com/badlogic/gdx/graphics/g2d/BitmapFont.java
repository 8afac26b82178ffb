// Stand-in for the engine (libGDX): a bitmap font. It measures text from its .fnt file: the width
// is the sum of the characters' advances and the height the distance from the top to the baseline.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BitmapFont
{
	private static final Pattern VALUE = Pattern.compile("(\\w+)=(-?\\d+)");

	private final HashMap<Integer, Integer> advances = new HashMap<Integer, Integer>();
	private int lineHeight;
	private int base;

	public BitmapFont(InputStream fnt) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(fnt, StandardCharsets.UTF_8));

		for(String line; (line = reader.readLine()) != null;)
		{
			HashMap<String, Integer> values = new HashMap<String, Integer>();
			for(Matcher matcher = VALUE.matcher(line); matcher.find();)
				values.put(matcher.group(1), Integer.valueOf(matcher.group(2)));

			if(line.startsWith("common "))
			{
				lineHeight = values.get("lineHeight");
				base = values.get("base");
			}
			else if(line.startsWith("char "))
				advances.put(values.get("id"), values.get("xadvance"));
		}
	}

	/** The bounds of the text. */
	public TextBounds getBounds(CharSequence text)
	{
		TextBounds bounds = new TextBounds();

		for(int i = 0; i < text.length(); i++)
		{
			Integer advance = advances.get((int)text.charAt(i));
			bounds.a += advance == null ? 0 : advance;
		}
		bounds.b = base;
		return bounds;
	}

	/** The distance from one line to the next. */
	public float getLineHeight()
	{
		return lineHeight;
	}
}
