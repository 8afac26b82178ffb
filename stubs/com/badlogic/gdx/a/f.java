// Stand-in for the engine (libGDX): the asset manager. It loads the queued files from the app's
// assets, one a call to a(); a missing file fails.
package com.badlogic.gdx.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f
{
	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final HashMap<String, Object> loaded = new HashMap<String, Object>();

	/** Queues a file. */
	public void b(String path, Class<?> type)
	{
		if(!loaded.containsKey(path))
			queue.put(path, type);
	}

	/** Loads everything queued now. */
	public void b()
	{
		while(!a());
	}

	/** Loads the next queued file; true once all are loaded. */
	public boolean a()
	{
		Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();

		if(next.hasNext())
		{
			Map.Entry<String, Class<?>> entry = next.next();
			next.remove();
			loaded.put(entry.getKey(), load(entry.getKey(), entry.getValue()));
		}
		return queue.isEmpty();
	}

	public boolean b(String path)
	{
		return loaded.containsKey(path);
	}

	public Object a(String path, Class<?> type)
	{
		Object asset = loaded.get(path);

		if(asset == null)
			throw new IllegalStateException("Asset not loaded: " + path);
		return asset;
	}

	/** Unloads everything. */
	public void c()
	{
		queue.clear();
		loaded.clear();
	}

	private static Object load(String path, Class<?> type)
	{
		try(InputStream in = com.badlogic.gdx.h.assets.open(path))
		{
			if(type == com.badlogic.gdx.graphics.g2d.k.class)
				return new com.badlogic.gdx.graphics.g2d.k(in);
			if(type == com.badlogic.gdx.graphics.g2d.a_2.class)
				return new com.badlogic.gdx.graphics.g2d.a_2(in);
			return new com.badlogic.gdx.graphics.o();
		}
		catch(IOException e)
		{
			throw new IllegalStateException("Couldn't load asset: " + path, e);
		}
	}
}
