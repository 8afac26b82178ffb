// Stand-in for the engine (libGDX): a texture atlas, read from its pack file. Region names stand
// alone on a line; page files end in .png and settings are "key: value" lines.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class TextureAtlas
{
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(InputStream pack) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(pack, StandardCharsets.UTF_8));

		for(String line; (line = reader.readLine()) != null;)
		{
			if(!line.trim().isEmpty() && !Character.isWhitespace(line.charAt(0)) && line.indexOf(':') < 0 && !line.endsWith(".png"))
				regions.put(line, new TextureRegion(line));
		}
	}

	/** The region listed under that name, or null. */
	public TextureRegion findRegion(String name)
	{
		return regions.get(name);
	}
}
