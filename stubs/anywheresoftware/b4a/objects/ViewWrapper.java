// Part of the small replacement of the B4A runtime in stubs/, written from this app's callers.
// Wraps a view of a loaded layout; its place is its BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	/** The id given to the last view of the activity's layouts. */
	public static int lastId;
	private T object;

	/** Takes the view that a layout created; a click raises "<eventName>_click" where that sub exists. */
	public void setObject(final BA ba, final String eventName, T view) {
		object = view;
		view.setId(++lastId);
		if (ba.subExists(eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(ViewWrapper.this, eventName + "_click");
				}
			});
		}
	}

	public T getObject() {
		return object;
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return place().width;
	}

	public void setWidth(int width) {
		place().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return place().height;
	}

	public void setHeight(int height) {
		place().height = height;
		object.requestLayout();
	}

	/** Sets the background colour. */
	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void setEnabled(boolean enabled) {
		object.setEnabled(enabled);
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
