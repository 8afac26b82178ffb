/*
 * A scene2d image for one tower block, with a BitmapFontCache label built from its size and drawn
 * over the nine-patch. Each block carries a key that packs a level and a size. The static checks
 * use the level taken from the key to decide whether one block sits directly on another or is
 * larger. Moving the block through setOffsetX or setOffsetY moves the label with it, and setColumn
 * takes the block out of its previous column.
 */
package com.evlafen.towers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextBounds;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class Block extends Image
{	
	private int key;
	private int size;
	private Column column;
	private BitmapFont font;
	private BitmapFontCache label;
	private Assets assets;
			
	public Block(int key, int size, NinePatch patch)
	{
		super(patch);		
		this.key = key;
		this.size = size;

		assets = Assets.getInstance();
		font = assets.getFont();
		label = new BitmapFontCache(font);
		label.a();				
		label.a(String.valueOf(this.size));		
	}
	
	@Override
	public final void draw(SpriteBatch spriteBatch, float parentAlpha)
	{
		super.draw(spriteBatch, parentAlpha);
		// The label is drawn after the image, so it shows on top.
		label.a(spriteBatch, parentAlpha);
	}
	
	// the key is (level * 100) + size
	public final static int makeKey(int level, int size)
	{
		return (level * 100) + size;
	}
	
	public final static boolean isStackedOn(Block block, Block under)
	{
		// Needs the same level and a size exactly one larger, for example size 3 on size 2. Blocks
		// of different levels never stack.
		if(block.getLevel() == under.getLevel())	
			return block.size == under.size + 1;
		
		return false;
	}
	
	public final static boolean isHigherThan(Block block, Block under)
	{
		if(block.getLevel() == under.getLevel())
			return block.size > under.size;
		
		return false;
	}
	
	// keys are used to determine if two blocks can be stacked
	// the level number can be found by calculating (key - size) / 100
	// (e.g., a level 2 block of size 5 will be (2 * 100) + 5)
	
	private int getLevel()
	{
		// Size is subtracted before dividing, so large sizes don't change the level. For example,
		// key 312 with size 112 gives (312 - 112) / 100 = 2.
		return ((key -size) / 100);		
	}

	public final int getKey()
	{
		return key;
	}
	
	public final int getSize()
	{
		return size;
	}
	
	public final Column getColumn()
	{
		return column;
	}
	
	public final float getOffsetX()
	{
		return e;		
	}
	
	public final float getOffsetY()
	{		
		return f;		
	}
	
	public final void setOffsetX(float x)
	{
		e = x;		
		updateLabelPosition();
	}
	
	public final void setOffsetY(float y)
	{
		f = y;
		updateLabelPosition();
	}

	private void updateLabelPosition()
	{					
		TextBounds b = label.b();
		float x_ = (g_2 / 2) - (b.a / 2);
    	float y_ = (h_2 - b.b) / 2 + b.b;
    	// The centred position is worked out relative to the block, then e and f are added, so the
    	// label follows each offset change.
    	label.a(x_ + e, y_ + f);  	    	
	}
	
	public final void detach()
	{
		column = null;
	}
	
	public final void setColumn(Column column)
	{
		// Removing the block from its old column first keeps it in only one column's list. detach
		// only clears the reference and leaves the list unchanged.
		if(this.column != null)
			this.column.removeBlock(this);
		
		this.column = column;
	}
}
