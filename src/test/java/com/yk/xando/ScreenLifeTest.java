/*
 * Follows one gamemain screen through pause, resume and replacement, counting the lifecycle lines
 * logged under the B4A tag.
 */
package com.yk.xando;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.yk.xando.Device.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreenLifeTest {
	@Rule
	public TestRule watchdog = watchdog();

	private static long logged(String message) {
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(message)).count();
	}

	@Test
	public void pauseResumeANewInstanceAndBack() throws Exception {
		main start = launch().get();
		ActivityController<gamemain> first = startGame(start, BUTTON_POSITIVE, gamemain.class);
		// One resume line is logged when the screen is created.
		assertEquals(1, logged("** Activity (gamemain) Resume **"));
		first.pause();
		assertEquals(1, logged("** Activity (gamemain) Pause, UserClosed = false **"));
		first.resume();
		// Resume is raised from a posted message, so the looper must run before the count can
		// reach 2.
		idle();
		assertEquals(2, logged("** Activity (gamemain) Resume **"));
		first.pause();
		gamemain second = startGame(start, BUTTON_POSITIVE, gamemain.class).get();
		// The first screen was paused without finishing, so creating the second one finishes it.
		assertTrue(first.get().isFinishing());
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back, pressed down and released on the new screen, must close it.
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(second.isFinishing());
	}
}
