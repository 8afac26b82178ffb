// Stand-in for the engine (libGDX): the asset manager. It loads the queued files from the app's
// assets, one a call to update(); a missing file fails.
package com.badlogic.gdx.assets;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class AssetManager
{
	private final LinkedHashMap<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final HashMap<String, Object> loaded = new HashMap<String, Object>();

	/** Queues a file. */
	public void load(String path, Class<?> type)
	{
		if(!loaded.containsKey(path))
			queue.put(path, type);
	}

	/** Loads everything queued now. */
	public void finishLoading()
	{
		while(!update());
	}

	/** Loads the next queued file; true once all are loaded. */
	public boolean update()
	{
		Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();

		if(next.hasNext())
		{
			Map.Entry<String, Class<?>> entry = next.next();
			next.remove();
			loaded.put(entry.getKey(), read(entry.getKey(), entry.getValue()));
		}
		return queue.isEmpty();
	}

	public boolean isLoaded(String path)
	{
		return loaded.containsKey(path);
	}

	public Object get(String path, Class<?> type)
	{
		// The type argument is ignored here, and a missing asset throws IllegalStateException,
		// where libGDX throws GdxRuntimeException.
		Object asset = loaded.get(path);

		if(asset == null)
			throw new IllegalStateException("Asset not loaded: " + path);
		return asset;
	}

	/** Unloads everything. */
	public void clear()
	{
		// Drops the assets without disposing them, unlike libGDX, whose clear disposes every
		// loaded asset.
		queue.clear();
		loaded.clear();
	}

	private static Object read(String path, Class<?> type)
	{
		try(InputStream in = Gdx.assets.open(path))
		{
			if(type == TextureAtlas.class)
				return new TextureAtlas(in);
			if(type == BitmapFont.class)
				return new BitmapFont(in);
			return new Texture();
		}
		catch(IOException e)
		{
			throw new IllegalStateException("Couldn't load asset: " + path, e);
		}
	}
}
