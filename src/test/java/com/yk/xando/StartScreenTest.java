/*
 * Checks the start screen from launch: where its views sit, the language toggle and its effect on
 * a game screen, both game choices, the statistics panel against the database file, and the exit
 * button.
 */
package com.yk.xando;

import static com.yk.xando.Device.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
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
public class StartScreenTest {
	@Rule
	public TestRule watchdog = watchdog();

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void startScreenIsPlacedAndTableHoldsZeros() throws Exception {
		main start = launch().get();
		View title = byText(start, "X and O");
		assertEquals(48, title.getLeft());
		assertEquals(384, title.getWidth());
		View wins = byText(start, "Wins");
		// The first statistics button sits 10 pixels below the Wins label.
		assertEquals(wins.getBottom() + 10, start._win1btn.getObject().getTop());
		assertEquals("language", byText(start, "language").getText().toString());
		// The statistics panel stays hidden until _show is clicked.
		assertFalse(start._panel1.getObject().isShown());
		assertEquals("English", start._tbtn.getText());
		// A first launch leaves TB1 with one row of zeros.
		assertEquals(List.of(0, 0, 0), counts());
	}

	@Test
	public void languageSwitchReachesTheGameTexts() throws Exception {
		main start = launch().get();
		click(start._tbtn.getObject());
		assertEquals(0, main._t);
		// With _t at 0, the button shows the other-language label.
		assertEquals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", start._tbtn.getText());
		click(start._tbtn.getObject());
		assertEquals(1, main._t);
		assertEquals("English", start._tbtn.getText());
		// A third click leaves _t at 0, so the game screen starts with its texts for that value.
		click(start._tbtn.getObject());
		gamemain game = startGame(start, DialogInterface.BUTTON_POSITIVE, gamemain.class).get();
		assertEquals("\u062f\u0648\u0631 \u0627\u0644\u0644\u0627\u0639\u0628 \u0627\u0644\u0627\u0648\u0644 ", game._label1.getText());
	}

	@Test
	public void startChoiceStartsEitherGame() throws Exception {
		main start = launch().get();
		gamemain two = startGame(start, DialogInterface.BUTTON_POSITIVE, gamemain.class).get();
		assertEquals("Now,The First Player ", two._label1.getText());
		// The start screen still answers after a game screen has opened, and the negative button
		// leads to vscomputer.
		vscomputer cpu = startGame(start, DialogInterface.BUTTON_NEGATIVE, vscomputer.class).get();
		assertEquals("Now,The Player ", cpu._label1.getText());
	}

	@Test
	public void statisticsShowTheCountsClearAndGoBack() throws Exception {
		main start = launch().get();
		vscomputer cpu = startGame(start, DialogInterface.BUTTON_NEGATIVE, vscomputer.class).get();
		VsComputerTest.playOneGame(cpu, false);
		List<Integer> counted = counts();
		// One finished game adds 1 to exactly one column.
		assertEquals(1, counted.get(0) + counted.get(1) + counted.get(2));
		click(start._show.getObject());
		assertTrue(start._panel1.getObject().isShown());
		assertEquals(List.of(start._win1btn.getText(), start._lose1btn.getText(), start._equal1btn.getText()),
				List.of("" + counted.get(0), "" + counted.get(1), "" + counted.get(2)));
		// Clearing zeroes the file and refreshes the panel, because _clearbtn_click calls
		// _show_click.
		click(start._clearbtn.getObject());
		assertEquals(List.of(0, 0, 0), counts());
		assertEquals(List.of("0", "0", "0"), List.of(start._win1btn.getText(), start._lose1btn.getText(), start._equal1btn.getText()));
		click(start._back2.getObject());
		assertFalse(start._panel1.getObject().isShown());
	}

	@Test
	public void exitButtonEndsTheApp() throws Exception {
		main start = launch().get();
		click(start._exitbutton.getObject());
		// ExitApplication shows up as the process being killed.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
