/*
 * Plays X against vscomputer by tapping, using a player that either completes and blocks lines or
 * picks random empty cells. It checks that the computer blocks, that each result raises one column
 * of TB1, and where the banner sits and what its load logs.
 */
package com.yk.xando;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.yk.xando.Device.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VsComputerTest {
	/**
	 * The eight winning lines, with cells numbered 1 to 9 row by row as in board().
	 */
	private static final int[][] LINES = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8}, {3, 6, 9}, {1, 5, 9}, {3, 5, 7}};
	/**
	 * A fixed seed makes the random moves the same on every run.
	 */
	private static final Random player = new Random(7);

	@Rule
	public TestRule watchdog = watchdog();

	private static vscomputer start() throws Exception {
		return startGame(launch().get(), BUTTON_NEGATIVE, vscomputer.class).get();
	}

	/** The empty cell that completes a line of two of these marks, or 0. */
	private static int third(String board, char mark) {
		// Returns the first match in LINES order. Example: board "XX......." with X gives 3 from
		// {1, 2, 3}; a line holding X, X, O has no empty cell and is skipped.
		for (int[] line : LINES) {
			int empty = 0, marks = 0;
			for (int i : line) {
				if (board.charAt(i - 1) == '.')
					empty = i;
				else if (board.charAt(i - 1) == mark)
					marks++;
			}
			if (marks == 2 && empty > 0)
				return empty;
		}
		return 0;
	}

	/**
	 * Plays X until the result's box, answers it and "Play again?" with Yes, and returns the
	 * result's message. A careful player completes and blocks lines; the other plays at random.
	 */
	static String playOneGame(vscomputer cpu, boolean careful) throws Exception {
		// Set up before the first move: the result box, then Play again, each answered Yes.
		List<String> boxes = answer(BUTTON_POSITIVE, BUTTON_POSITIVE);
		for (int moves = 0; boxes.size() < 2; moves++) {
			// Caps the moves so that a game which never ends fails instead of looping.
			assertTrue("the game ends", moves < 40);
			String board = board(cpu);
			int cell = careful ? third(board, 'X') : 0;
			// Winning is tried before blocking.
			if (cell == 0 && careful)
				cell = third(board, 'O');
			List<Integer> empty = new ArrayList<>();
			for (int i = 1; i <= 9; i++)
				if (board.charAt(i - 1) == '.')
					empty.add(i);
			// a click while the computer still owes its move lets it try again
			play(cpu, cell > 0 ? cell : empty.get(player.nextInt(empty.size())));
		}
		assertEquals("Are you want to Play again?", boxes.get(1));
		assertEquals(".........", board(cpu));
		return boxes.get(0);
	}

	@Test
	public void computerBlocksThePlayersLine() throws Exception {
		vscomputer cpu = start();
		play(cpu, 1);
		// Keeps clicking the first empty cell after cell 1 until the computer has placed an O.
		while (!board(cpu).contains("O"))
			play(cpu, board(cpu).indexOf('.', 1) + 1);
		assertEquals("Now,The Player ", cpu._label1.getText());
		// Each pair forms a line with cell 1; taking one end must make the computer take the
		// other.
		for (int[] line : new int[][] {{2, 3}, {4, 7}, {5, 9}}) {
			if (board(cpu).charAt(line[0] - 1) == '.' && board(cpu).charAt(line[1] - 1) == '.') {
				play(cpu, line[0]);
				assertEquals('O', board(cpu).charAt(line[1] - 1));
				return;
			}
		}
		fail("two lines through cell 1 stay open after one O");
	}

	@Test
	public void winLossAndDrawAreEachCounted() throws Exception {
		vscomputer cpu = start();
		List<String> results = List.of("Congratulations , You are The Winner", "You Lose The Game , CPU win", "The game ended in a draw");
		Set<String> seen = new HashSet<>();
		List<Integer> before = counts();
		// Repeats games until all three results have appeared; every third game, starting with the
		// first, is random and the others are careful.
		for (int game = 0; seen.size() < 3; game++) {
			assertTrue("each result within 150 games", game < 150);
			String result = playOneGame(cpu, game % 3 != 0);
			int column = results.indexOf(result);
			assertTrue(result, column >= 0);
			List<Integer> after = counts();
			for (int i = 0; i < 3; i++)
				assertEquals(before.get(i) + (i == column ? 1 : 0), (int) after.get(i));
			before = after;
			seen.add(result);
		}
	}

	@Test
	public void bannerSitsOnTopAndLogsItsLoad() throws Exception {
		vscomputer cpu = start();
		View banner = cpu._ad2.getObject();
		assertEquals(0, banner.getTop());
		// The banner is at the top, fills the width and is 50 high.
		assertEquals(cpu.layout.getWidth(), banner.getWidth());
		assertEquals(50, banner.getHeight());
		// The banner's load attempt leaves this line in the log.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("failed1no ad service here")));
	}
}
