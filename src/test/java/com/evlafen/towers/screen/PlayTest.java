/*
 * Plays a fresh game's PlayScreen under Robolectric, either by dragging on the view as a player
 * does or by calling the columns directly, then reads the board back from play.toString(). The
 * expected text of a deal is built from a new TowerBoard of the same number. Tower numbers are
 * 1-based, as in the shipped solutions.
 */
package com.evlafen.towers.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evlafen.towers.Block;
import com.evlafen.towers.BlockStack;
import com.evlafen.towers.Column;
import com.evlafen.towers.Game;
import com.evlafen.towers.TowerBoard;
import com.evlafen.towers.store.BoardSpec;

@RunWith(RobolectricTestRunner.class)
public class PlayTest
{
	private Game game;
	private PlayScreen play;
	private Column[] towers;

	@Before
	public void newGame()
	{
		game = new Game();
		play = game.newGame();
		towers = Game.field(play, "towers");
	}

	@After
	public void close()
	{
		game.close();
	}

	private String text(BaseScreen screen, String label)
	{
		return Game.<Label>field(screen, label).j();
	}

	private void tap(BaseScreen screen, String button)
	{
		game.tap(Game.<Actor>field(screen, button));
	}

	private BoardSpec level()
	{
		return Game.field(play, "level");
	}

	/** Drags tower from's top run onto tower to, both 1-based, as a player does. */
	private void move(int from, int to)
	{
		game.drag(towers[from - 1].e + 10, 100, towers[to - 1].e + 10, 100);
	}

	/** The same move, sent straight to the columns. */
	private void moveNow(int from, int to)
	{
		// No frames run here, so the board changes at once and no tween gets time to play.
		Column source = towers[from - 1];
		source.touchDown(10, 100, 0);
		source.touchUp(towers[to - 1].e - source.e + 10, 100);
	}

	private void solveNow(BoardSpec level)
	{
		for(int m = 0; m < level.getBestMoves(); m++)
			moveNow(level.parseEntry(m)[0], level.parseEntry(m)[1]);
	}

	private String deal(int board)
	{
		// The same number must always give the same deal, since the test compares it with what the
		// screen shows.
		TowerBoard deal = new TowerBoard(board);
		deal.generate();
		String towers = "";
		for(List<Integer> stack : deal.getStacks())
			towers += "|" + stack.toString().replaceAll("[\\[\\] ]", "");
		return towers.substring(1);
	}

	/** After the ad break, the play screen shows a new deal of its board with no moves. */
	private void assertFreshDeal()
	{
		game.closeAdBreak();
		assertSame(play, game.screen());
		assertEquals(0, play.moveHistory.size());
		// level may be a new board by now, so the deal is rebuilt from its number.
		assertEquals(deal(level().getNumber()), play.toString());
	}

	private Block block(int colour, int size)
	{
		return Game.<HashMap<Integer, Block>>field(play, "disksById").get(Block.makeKey(colour, size));
	}

	@Test
	public void newGameDealsAShippedBoard()
	{
		assertEquals(deal(level().getNumber()), play.toString());
		assertEquals("Best " + level().getBestMoves(), text(play, "bestLabel"));
		assertEquals("Moves 0", text(play, "movesLabel"));
		tap(play, "boardInfoButton");
		assertTrue(play.isMenuVisible());
		assertEquals("Board " + level().getNumber(), text(play, "boardLabel"));
	}

	@Test
	public void legalMovesCountAndIllegalOnesGlideBack()
	{
		// tower 1's top run onto a tower whose top is no larger block of its colour, then onto its own
		String board = play.toString();
		// The top run is counted with isStackedOn, up to 7 blocks, and other is the first tower
		// from 2 for which isHigherThan is false. Both drops must leave the board, the block's
		// offsets and the move count unchanged.
		Block top = towers[0].getBlock(0);
		float x = top.getOffsetX(), y = top.getOffsetY();
		int run = 1, other = 2;
		while(run < 7 && Block.isStackedOn(towers[0].getBlock(run), towers[0].getBlock(run - 1)))
			run++;
		while(Block.isHigherThan(towers[other - 1].getBlock(0), towers[0].getBlock(run - 1)))
			other++;
		move(1, other);
		move(1, 1);
		assertEquals(board, play.toString());
		assertEquals(x, top.getOffsetX(), 0.01f);
		assertEquals(y, top.getOffsetY(), 0.01f);
		assertEquals("Moves 0", text(play, "movesLabel"));

		// The test relies on tower 7 taking tower 1's top run in a fresh deal.
		move(1, 7);
		assertSame(top, towers[6].getBlock(0));
		assertEquals(towers[6].e + (towers[6].g_2 - top.g_2) / 2, top.getOffsetX(), 0.01f);
		assertEquals("Moves 1", text(play, "movesLabel"));
	}

	@Test
	public void moveRuleTakesTheTopRunOntoAnEmptyTowerOrALargerBlockOfItsColour()
	{
		// reset empties every tower so the blocks can be placed by hand.
		for(Column tower : towers)
			tower.reset();
		// A key is colour times 100 plus size, and towers list their top first, so 203 is colour
		// 2, size 3. Tower 1's run is 203 and 204. Tower 3's 104 is another colour, 206 takes the
		// whole run, 207 onto 203 is onto a smaller block, and 203 and 204 then move to empty
		// tower 5. Only the two accepted moves enter moveHistory.
		int[][] arranged = {{203, 204, 101}, {206}, {104, 107}, {207}, {}, {}, {}, {}};
		for(int t = 0; t < 8; t++)
			for(int key : arranged[t])
				towers[t].addBlock(block(key / 100, key % 100));

		moveNow(1, 3); // a larger block of another colour
		moveNow(1, 1); // its own tower
		assertEquals("203,204,101|206|104,107|207||||", play.toString());
		moveNow(1, 2); // the whole run, onto a larger block of its colour
		assertEquals("101|203,204,206|104,107|207||||", play.toString());
		moveNow(4, 2); // onto a smaller one
		moveNow(2, 5); // the run from its top, onto an empty tower
		assertEquals("101|206|104,107|207|203,204|||", play.toString());
		assertEquals(2, play.moveHistory.size());

		// complete: empty, or seven of one colour in order
		assertTrue(towers[5].isComplete());
		assertFalse(towers[1].isComplete());
		// Tower 6 gets colour 4 in sizes 1 to 7 from the top. Tower 7 gets colour 5 in sizes 1 to
		// 6, then 301 at the base.
		for(int size = 1; size <= 7; size++)
		{
			towers[5].addBlock(block(4, size));
			towers[6].addBlock(size < 7 ? block(5, size) : block(3, 1));
		}
		assertTrue(towers[5].isComplete());
		assertFalse(towers[6].isComplete());
	}

	@Test
	public void aResizeLaysTheTowersOutInItsOwnMargins()
	{
		game.view.layout(0, 0, 480, 800);
		Block base = towers[0].getBlock(towers[0].getBlockCount() - 1);
		// At 480 by 800, a row is (800 - 80 - 26.67 - 40) / 12, about 54.44 high.
		assertEquals(40, play.topMargin, 0.01f);
		assertEquals(play.topMargin, base.getOffsetY(), 0.01f);
		// the 12 rows fill the height between the top margin and the top buttons' band
		assertEquals((800 - 80 - 80 / 6f * 2 - 40) / 12f, base.h_2, 0.01f);
	}

	@Test
	public void aStackTweenStartsWhereTheStackIs()
	{
		BlockStack stack = new BlockStack();
		Block top = towers[0].getBlock(0), under = towers[0].getBlock(1);
		stack.addBlock(top);
		stack.addBlock(under);
		float[] before = {top.getOffsetX(), top.getOffsetY(), under.getOffsetX(), under.getOffsetY()};
		float[] values = new float[2];
		// 3 is the XY type that the tween stub c passes to a and b of its target. Writing back
		// what a read must leave both blocks in place, so that a tween begins where the stack is.
		assertEquals(2, stack.a(3, values));
		stack.b(3, values);
		assertEquals(before[0], top.getOffsetX(), 0.01f);
		assertEquals(before[1], top.getOffsetY(), 0.01f);
		assertEquals(before[2], under.getOffsetX(), 0.01f);
		assertEquals(before[3], under.getOffsetY(), 0.01f);
	}

	@Test
	public void undoTakesBackTheLastMove()
	{
		String board = play.toString();
		tap(play, "undoButton");
		assertEquals(board, play.toString());

		move(1, 7);
		tap(play, "undoButton");
		assertEquals(board, play.toString());
		assertEquals("Moves 0", text(play, "movesLabel"));
	}

	@Test
	public void menuResumesRestartsAndDealsAnew()
	{
		game.key(82);
		assertTrue(play.isMenuVisible());
		game.key(82);
		assertFalse(play.isMenuVisible());

		String board = play.toString();
		move(1, 7);
		play.showMenu();
		// Resume keeps the move. Restart goes through the ad break and redeals the same board with
		// an empty history.
		tap(play, "resumeButton");
		assertFalse(play.isMenuVisible());
		assertEquals(1, play.moveHistory.size());

		play.showMenu();
		tap(play, "restartButton");
		game.closeAdBreak();
		assertFalse(play.isMenuVisible());
		assertEquals(board, play.toString());
		assertEquals(0, play.moveHistory.size());

		move(1, 7);
		play.showMenu();
		tap(play, "newGameButton");
		assertFreshDeal();
	}

	@Test
	public void solutionMarksEachMoveUntilAnotherIsMade()
	{
		move(1, 7);
		play.showMenu();
		tap(play, "solutionButton");
		// Solution goes through the ad break, redeals the board (dropping the move made before)
		// and marks the first move's towers.
		game.closeAdBreak();
		assertEquals(deal(level().getNumber()), play.toString());
		int[] first = level().parseEntry(0), second = level().parseEntry(1);
		assertTrue(play.solving);
		assertSame(towers[first[0] - 1], play.firstSelected);
		assertSame(towers[first[1] - 1], play.secondSelected);

		move(first[0], first[1]);
		assertEquals(1, play.solutionIndex);
		assertSame(towers[second[0] - 1], play.firstSelected);

		// a drop off the marked target goes back, and the mark stays
		String board = play.toString();
		// The drop goes one tower past the marked target and wraps 8 to 1; for example, a target
		// of 3 gives 4.
		move(second[0], second[1] == 8 ? 1 : second[1] + 1);
		assertEquals(board, play.toString());
		assertTrue(play.solving);

		// an undo steps the hint back
		tap(play, "undoButton");
		assertEquals(0, play.solutionIndex);
		assertSame(towers[first[0] - 1], play.firstSelected);

		// any move but the marked one ends solution mode
		play.checkMove(towers[first[1] - 1], towers[first[0] - 1]);
		assertFalse(play.solving);
		assertNull(play.firstSelected);
	}

	@Test
	public void playingTheSolutionWinsAndRetryReplaysTheBoard()
	{
		BoardSpec level = level();
		String board = play.toString();
		for(int m = 0; m < level.getBestMoves(); m++)
			move(level.parseEntry(m)[0], level.parseEntry(m)[1]);

		GameScreen result = (GameScreen)game.screen();
		assertEquals("Moves " + level.getBestMoves(), text(result, "movesLabel"));
		assertEquals("Best " + level.getBestMoves(), text(result, "bestLabel"));
		assertEquals("Board " + level.getNumber(), text(result, "boardLabel"));

		tap(result, "retryButton");
		game.closeAdBreak();
		assertSame(play, game.screen());
		// Retry keeps the same BoardSpec object and redeals it as it was first dealt.
		assertSame(level, level());
		assertEquals(board, play.toString());
		assertEquals(0, play.moveHistory.size());

		solveNow(level);
		// result is the GameScreen from the first win, so the second win must show that same
		// object for this tap to land.
		tap(result, "newGameButton");
		assertFreshDeal();
	}

	@Test
	public void newGamesWinsRestartsAndSolutionsReachAnalytics()
	{
		// The first New Game event comes from newGame in the setup, before this test starts.
		solveNow(level());
		tap(game.screen(), "retryButton");
		game.closeAdBreak();
		play.showMenu();
		tap(play, "solutionButton");

		String events = "";
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
			events += item.msg + ";";
		assertEquals("session started;event: New Game;event: Game Won;event: Game Restarted;event: Solution Started;", events);
	}

	@Test
	public void everyShippedSolutionSolvesItsBoardInBestMoves() throws Exception
	{
		java.lang.reflect.Field level = PlayScreen.class.getDeclaredField("level");
		level.setAccessible(true);

		// Reads the static list that load filled; each board is set as level by reflection and
		// redealt by restartGame.
		for(BoardSpec board : Game.<List<BoardSpec>>field(BoardSpec.class, "boards"))
		{
			level.set(play, board);
			play.restartGame();
			solveNow(board);

			// parseEntry at the solution's length gives null, and every tower ends complete.
			assertNull(board.parseEntry(board.getBestMoves()));
			for(Column tower : towers)
				assertTrue("board " + board.getNumber(), tower.isComplete());
		}
	}
}
