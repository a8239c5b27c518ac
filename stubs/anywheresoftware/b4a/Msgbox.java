// Part of the small replacement of the B4A runtime in stubs/, written from this app's callers.
// The modal message box: a real AlertDialog, and a message loop on the UI thread that runs until
// the user has answered it, so that the sub which asked goes on with the answer.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Closes the open box, if any, when its activity pauses; the box then answers CANCEL. */
	public static void dismiss(boolean activityPausing) {
		if (open != null) {
			isDismissing = activityPausing;
			open.dismiss();
		}
	}

	/** Shows the box built by the caller and returns the DialogResponse of the button pressed. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] closed = {false};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer[0] = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				closed[0] = true;
			}
		});
		AlertDialog previous = open;
		open = builder.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!closed[0]) {
				Message message = (Message) next.invoke(queue);
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = previous;
		}
		return answer[0];
	}
}
