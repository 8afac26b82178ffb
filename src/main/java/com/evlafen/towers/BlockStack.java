/*
 * Groups blocks that are dragged and animated as one unit. Through a and b it reads and writes a
 * position by attribute. A write centres each block on the last block's g_2 and spaces the blocks
 * vertically h_2 + 1 apart, with the last block at y. The stack also holds an a.a.c object. Column
 * and StackMove call c() on the stored one before they store a new one.
 */
package com.evlafen.towers;

import java.util.LinkedList;

public final class BlockStack implements a.a.k
{
	private static final int ACCESSOR_X = 1;
	private static final int ACCESSOR_Y = 2;
	private static final int ACCESSOR_XY = 3;
	
	private LinkedList blocks;	
	private a.a.c action;
			
	public BlockStack()
	{
		blocks = new LinkedList();		
	}
	
	public final void addBlock(Block block)
	{
		blocks.add(block);
	}
		
	public final void clearBlocks()
	{
		blocks.clear();
	}
	
	public final LinkedList getBlocks()
	{
		return blocks;
	}
		
	private float getFirstBlockX()
	{
		// Reads the last block, which layoutVertically places exactly at y, so reading y after
		// writing it returns the written value.
		return ((Block)blocks.getLast()).getOffsetX();
	}
	
	private float getFirstBlockY()
	{
		return ((Block)blocks.getLast()).getOffsetY();
	}
	
	public final Block getTopBlock()
	{
		return (Block)blocks.getLast();
	}
	
	public final a.a.c getAction()
	{
		return action;
	}
	
	public final float getTopWidth()
	{
		// Centring is measured against the last block's g_2; on an empty stack, getLast throws
		// NoSuchElementException.
		Block block = (Block)blocks.getLast();
		return block.g_2;		
	}
	
	public final float getTotalHeight()
	{
		if(blocks.size() == 0)
			return 0;
		
		// Uses the last block's h_2 for every block. For example, three blocks with h_2 20 give 21
		// * 3 - 1 = 62, so the spacing is counted only between blocks.
		return (((Block)blocks.getLast()).h_2 + 1) * blocks.size() - 1;
	}
		
	public final void setAction(a.a.c action)
	{
		this.action = action;
	}
		
	public final void centerBlocks(float x)
	{
		float stackW = getTopWidth();
		float blockX;
		
		for(int i = 0; i < blocks.size(); i++)
		{
			Block block = (Block)blocks.get(i);
			// Each block shifts by half its difference from the reference width; for example,
			// stackW 100 and g_2 60 give x + 20.
			blockX = (stackW - block.g_2) / 2;
			block.setOffsetX(x + blockX);			
		}
	}
	
	private void layoutVertically(float y)
	{
		for(int i = 0; i < blocks.size(); i++)
		{
			Block block = (Block)blocks.get(i);
			// Index 0 gets the largest offset. With three blocks, h_2 20 and y 10, the offsets are
			// 52, 31 and 10.
			block.setOffsetY(y + (blocks.size() - i - 1) * (block.h_2 + 1));
		}
	}
	
	/**
	 * Reads the last block's offsets, the x and y that b() places the stack by, and returns how
	 * many values were written; an unknown attribute writes none. Needs a non-empty stack.
	 */
	@Override
	public final int a(int attribute, float[] values)
	{
		int numValues = 0;
		
		switch(attribute)
		{
		case ACCESSOR_X:
			numValues = 1;
			values[0] = getFirstBlockX();			
			break;
			
		case ACCESSOR_Y:
			numValues = 1;
			values[0] = getFirstBlockY();			
			break;
			
		case ACCESSOR_XY:
			numValues = 2;
			values[0] = getFirstBlockX();
			values[1] = getFirstBlockY();			
			break;
			
		default:
				
		}
		
		return numValues;
	}
	
	@Override
	public final void b(int attribute, float[] values)
	{
		// A write moves the blocks instead of storing a value; an unknown attribute changes
		// nothing.
		switch(attribute)
		{
		case ACCESSOR_X:			
			centerBlocks(values[0]);			
			break;
			
		case ACCESSOR_Y:
			layoutVertically(values[0]);
			break;
			
		case ACCESSOR_XY:
			centerBlocks(values[0]);
			layoutVertically(values[1]);
			break;
			
		default:
				
		}
	}	
}
