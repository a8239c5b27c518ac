package com.yk.xando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the device: start the app, click, answer message boxes. */
class Device {
	/** Ends a test that hangs in a message box nobody answers. */
	static TestRule watchdog() {
		return (base, description) -> new Statement() {
			public void evaluate() throws Throwable {
				Handler main = new Handler(Looper.getMainLooper());
				Thread timer = new Thread(() -> {
					try {
						Thread.sleep(30000);
						main.post(() -> {
							throw new AssertionError("a message box was left unanswered");
						});
					} catch (InterruptedException e) {
						// the test ended in time
					}
				});
				timer.setDaemon(true);
				timer.start();
				try {
					base.evaluate();
				} finally {
					timer.interrupt();
				}
			}
		};
	}

	/** Starts the app in a new process, from the manifest's launcher intent. */
	static ActivityController<main> launch() throws Exception {
		main.isFirst = gamemain.isFirst = vscomputer.isFirst = true;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals("com.yk.xando.main", launcher.getComponent().getClassName());
		ActivityController<main> c = Robolectric.buildActivity(main.class, launcher).setup();
		idle();
		return c;
	}

	/** Runs the screen that the activity started, as Android would. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		ActivityController<T> c = Robolectric.buildActivity(screen, next).setup();
		idle();
		return c;
	}

	/** From the start screen, starts a game: POSITIVE for two players, NEGATIVE against the computer. */
	static <T extends Activity> ActivityController<T> startGame(main start, int choice, Class<T> screen) {
		answer(choice);
		click(start._startbutton.getObject());
		return follow(start, screen);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Taps the screen at the view's centre: a view covered by another is not reached. */
	static void click(View view) {
		assertTrue("clickable", view.isShown() && view.isEnabled());
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		View root = view.getRootView();
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
			root.dispatchTouchEvent(touch);
			touch.recycle();
		}
		idle();
	}

	/**
	 * Answers the next message boxes, in order, with these buttons, once each shows. Returns the
	 * messages of the boxes answered.
	 */
	static List<String> answer(int... buttons) {
		List<String> messages = new ArrayList<>();
		Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
			AlertDialog last;

			public boolean queueIdle() {
				AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
				if (box != null && box != last && box.isShowing()) {
					last = box;
					messages.add(shadowOf(box).getMessage().toString());
					box.getButton(buttons[messages.size() - 1]).performClick();
				}
				return messages.size() < buttons.length;
			}
		});
		return messages;
	}

	static anywheresoftware.b4a.objects.ButtonWrapper cell(Activity game, int i) throws Exception {
		return (anywheresoftware.b4a.objects.ButtonWrapper) game.getClass().getField("_button" + i).get(game);
	}

	/** The nine cells, "." for an empty one. */
	static String board(Activity game) throws Exception {
		String marks = "";
		for (int i = 1; i <= 9; i++)
			marks += cell(game, i).getText().isEmpty() ? "." : cell(game, i).getText();
		return marks;
	}

	static void play(Activity game, int... cells) throws Exception {
		for (int i : cells)
			click(cell(game, i).getObject());
	}

	static TextView byText(Activity activity, String text) {
		List<View> all = new ArrayList<>();
		all.add(activity.getWindow().getDecorView());
		for (int i = 0; i < all.size(); i++) {
			View v = all.get(i);
			if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
				return (TextView) v;
			if (v instanceof ViewGroup)
				for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++)
					all.add(((ViewGroup) v).getChildAt(c));
		}
		throw new AssertionError("no view shows " + text);
	}

	/** The one row of TB1 as WIN, LOSE, EQUAL, read from the app's database file. */
	static List<Integer> counts() {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xando.db");
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery("SELECT WIN, LOSE, EQUAL FROM TB1", null)) {
			assertEquals(1, c.getCount());
			c.moveToFirst();
			return List.of(c.getInt(0), c.getInt(1), c.getInt(2));
		}
	}
}
