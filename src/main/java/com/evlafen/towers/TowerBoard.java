/*
 * Builds one deal per board number: generate lists every colour-size key, shuffles the keys with a
 * Random seeded by the number and slices them into eight lists. getStacks hands those lists out
 * and returns null until generate has run.
 */
package com.evlafen.towers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Random;

/**
 * Deals the 42 blocks over the eight towers, index 0 the top: shuffled by the board number, so a
 * number always gives the same deal, seven to each of the first six towers and the last two
 * empty. Not every number's deal can be solved; BoardSpec ships those that can, each with its
 * solution.
 */
public final class TowerBoard
{
	private static final int TOWERS = 8;
	private static final int COLOURS = 6;
	private static final int SIZES = 7;
	
	private final int board;
	private LinkedList<Integer>[] stacks;
	
	public TowerBoard(int board)
	{
		this.board = board;
	}
	
	@SuppressWarnings("unchecked")
	public void generate()
	{
		ArrayList<Integer> keys = new ArrayList<Integer>();
		
		for(int colour = 0; colour < COLOURS; colour++)
		{
			for(int size = 1; size <= SIZES; size++)
				keys.add(Block.makeKey(colour, size));
		}
		
		Collections.shuffle(keys, new Random(board));
		stacks = new LinkedList[TOWERS];
		
		for(int i = 0; i < TOWERS; i++)
		{
			// Clamped to the 42 keys: tower 6 starts at 42 and tower 7 at min(49, 42) = 42, so
			// both get empty sublists.
			int first = Math.min(i * SIZES, keys.size());
			// The LinkedList constructor copies the sublist, so later edits to a stack leave keys
			// untouched.
			stacks[i] = new LinkedList<Integer>(keys.subList(first, Math.min(first + SIZES, keys.size())));
		}
	}
	
	public LinkedList<Integer>[] getStacks()
	{
		return stacks;
	}
}
