// Part of the small replacement of the B4A runtime in stubs/, written from this app's callers.
// The keywords that the generated code calls as Common.Name.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;

import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** Set by BALayout.setDeviceScale. */
	public static float Density = 1;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int Blue = 0xFF0000FF;
		public static final int Yellow = 0xFFFFFF00;
		public static final int White = 0xFFFFFFFF;
	}

	/** The answers of a message box: the ids of AlertDialog's buttons. */
	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int NEGATIVE = -2;
		public static final int CANCEL = -3;
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	/** A random integer from min up to max, max left out. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A percentage of the activity's width, in pixels. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	/** Ends the app's process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** Shows a message with an OK button and returns once the user has closed it. */
	public static void Msgbox(String message, String title, BA ba) {
		anywheresoftware.b4a.Msgbox.show(new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title), "OK", "", "");
	}

	/** Asks with up to three buttons (an empty text leaves one out); returns the DialogResponse chosen. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		return anywheresoftware.b4a.Msgbox.show(builder, positive, cancel, negative);
	}
}
