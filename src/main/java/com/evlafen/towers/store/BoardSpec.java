/*
 * Reads the shipped boards from boards.txt into one static list, once, and hands out a random one.
 * Each BoardSpec keeps its board number and the move tokens of its solution, and parseEntry turns
 * a token into the 1-based from and to towers.
 */
package com.evlafen.towers.store;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * A board shipped with the game: its number, which TowerBoard deals, and its shortest solution.
 * boards.txt holds a line a board, the number and then each move as the 1-based numbers of its
 * two towers, from and to, e.g. "1 63 14".
 */
public final class BoardSpec
{
	/**
	 * load fills this list in file order, and randomBoard and the tests read it, so load must run
	 * first.
	 */
	private static final ArrayList<BoardSpec> boards = new ArrayList<BoardSpec>();
	private static final Random random = new Random();
	private static boolean loaded = false;
	
	private final int board;
	private final String[] moves;
	
	private BoardSpec(int board, String[] moves)
	{
		this.board = board;
		this.moves = moves;
	}
	
	/**
	 * Reads the shipped boards once; later calls keep them.
	 */
	public static void load()
	{
		if(loaded)
			return;
		
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(BoardSpec.class.getResourceAsStream("boards.txt"), StandardCharsets.UTF_8)))
		{
			for(String line; (line = reader.readLine()) != null;)
			{
				// Each line must start with a board number, blank lines included, or parseInt
				// throws. Tokens must be one space apart, because two spaces leave an empty token
				// that getBestMoves counts and parseEntry can't read.
				String[] fields = line.trim().split(" ");
				boards.add(new BoardSpec(Integer.parseInt(fields[0]), Arrays.copyOfRange(fields, 1, fields.length)));
			}
		}
		catch(IOException e)
		{
			throw new IllegalStateException("Couldn't read the boards", e);
		}
		loaded = true;
	}
	
	public static boolean isLoaded()
	{
		return loaded;
	}
	
	public static BoardSpec randomBoard()
	{
		// Before load, the list is empty and nextInt(0) throws IllegalArgumentException.
		return boards.get(random.nextInt(boards.size()));
	}
	
	// the board's number
	public int getNumber()
	{
		return board;
	}
	
	// the best move count: the length of the solution
	public int getBestMoves()
	{
		return moves.length;
	}
	
	/**
	 * The i-th move of the solution as 1-based {from, to} towers, or null past the end.
	 */
	public int[] parseEntry(int i)
	{
		if(i >= moves.length)
			return null;
		
		// Each token is two digits, from then to. In "1 63 14", move 0 is "63" and gives {6, 3}.
		return new int[] {moves[i].charAt(0) - '0', moves[i].charAt(1) - '0'};
	}
}
