/*
 * Plays two-player games on gamemain by tapping cells. It checks where the cells sit, that X and O
 * alternate, the win and draw boxes, a fresh board after Yes, and that No ends the app.
 */
package com.yk.xando;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.yk.xando.Device.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayersTest {
	@Rule
	public TestRule watchdog = watchdog();

	private static gamemain start() throws Exception {
		return startGame(launch().get(), BUTTON_POSITIVE, gamemain.class).get();
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void gameScreenIsPlacedByItsScript() throws Exception {
		gamemain game = start();
		for (int i = 1; i <= 9; i++) {
			View cell = cell(game, i).getObject();
			// Cells run row by row, so (i - 1) % 3 picks the column: cell 5 gives index 1 and a
			// left edge of 168.
			assertEquals(new int[] {9, 168, 326}[(i - 1) % 3], cell.getLeft());
			assertEquals(144, cell.getWidth());
		}
		assertEquals(cell(game, 1).getObject().getTop() - 2, game._label1.getObject().getBottom());
		assertEquals(game.layout.getHeight(), byText(game, "X and O").getBottom());
	}

	@Test
	public void movesAlternateAndAWinOffersANewRound() throws Exception {
		gamemain game = start();
		play(game, 1);
		assertEquals("X........", board(game));
		assertEquals("Now,The Second Player", game._label1.getText());
		play(game, 4, 2, 5);
		assertEquals("Now,The First Player ", game._label1.getText());
		// A filled cell is disabled.
		assertFalse(cell(game, 5).getObject().isEnabled());
		// The answers are set up before the final move because both boxes open during that click:
		// first the result, then Play again.
		List<String> boxes = answer(BUTTON_POSITIVE, BUTTON_POSITIVE);
		// X now holds 1, 2 and 3, with O on 4 and 5.
		play(game, 3);
		assertEquals(List.of("The winner is the first player", "Are you want to Play again?"), boxes);
		assertEquals(".........", board(game));
		assertTrue(cell(game, 3).getObject().isEnabled());
		// After the new round, the first mark is X again.
		play(game, 9);
		assertEquals("........X", board(game));
	}

	@Test
	public void nineMovesWithoutALineAreADraw() throws Exception {
		gamemain game = start();
		// X ends on 1, 3, 4, 8 and 9 and O on 2, 5, 6 and 7, so no line is complete.
		play(game, 1, 2, 3, 5, 4, 6, 8, 7);
		List<String> boxes = answer(BUTTON_POSITIVE, BUTTON_POSITIVE);
		play(game, 9);
		assertEquals(List.of("The game ended in a draw", "Are you want to Play again?"), boxes);
		assertEquals(".........", board(game));
	}

	@Test
	public void secondPlayerWinsAndNoEndsTheApp() throws Exception {
		gamemain game = start();
		play(game, 1, 4, 2, 5, 9);
		// Yes on the result box, No on Play again.
		List<String> boxes = answer(BUTTON_POSITIVE, BUTTON_NEGATIVE);
		play(game, 6);
		assertEquals("The winner is the second player", boxes.get(0));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
