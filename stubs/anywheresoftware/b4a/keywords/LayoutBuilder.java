// Part of the small replacement of the B4A runtime in stubs/, written from this app's callers.
// Loads a layout from the assets and hands its views to the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/**
	 * Reads assets/<name in lower case>.txt, a view a line: name, type (Label, Button or Panel),
	 * parent ("activity" or a panel's name), left, top, width and height in dip of a 320 x 480
	 * design, background colour ("-" for the default), visible, text. Each view goes to the
	 * activity's wrapper field "_<name>" (a new wrapper where it has none), then
	 * designerscripts.LS_<name>.LS_general places them for the parent's size in pixels.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
		name = name.toLowerCase(BA.cul);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		BufferedReader in = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".txt"), "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] p = line.trim().split(" +", 10);
			View view;
			ViewWrapper wrapper;
			if (p[1].equals("Button")) {
				view = new Button(ba.context);
				wrapper = new ButtonWrapper();
			} else if (p[1].equals("Label")) {
				view = new TextView(ba.context);
				wrapper = new LabelWrapper();
			} else {
				view = new BALayout(ba.context);
				wrapper = new PanelWrapper();
			}
			try {
				Object field = ba.activity.getClass().getField("_" + p[0]).get(ba.activity);
				if (field != null)
					wrapper = (ViewWrapper) field;
			} catch (NoSuchFieldException e) {
				// the code never names this view: the new wrapper serves the script alone
			}
			if (view instanceof TextView)
				((TextView) view).setText(p.length > 9 ? p[9] : "");
			if (!p[7].equals("-"))
				view.setBackgroundColor(Color.parseColor(p[7]));
			view.setVisibility(Boolean.parseBoolean(p[8]) ? View.VISIBLE : View.GONE);
			BALayout container = p[2].equals("activity") ? parent : (BALayout) views.get(p[2]).vw.getObject();
			container.addView(view, new BALayout.LayoutParams(dip(p[3]), dip(p[4]), dip(p[5]), dip(p[6])));
			wrapper.setObject(ba, p[0], view);
			views.put(p[0], new ViewWrapperAndAnchor(wrapper));
		}
		in.close();
		width = parent.getWidth();
		height = parent.getHeight();
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	private static int dip(String length) {
		return Common.DipToCurrent(Integer.parseInt(length));
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's place and a text's size by a factor that is 1 on the 320 x 480 dip design
	 * and grows with the screen at the scale rate.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((width + height) / ((320 + 480) * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * factor));
			w.setTop((int) (w.getTop() * factor));
			w.setWidth((int) (w.getWidth() * factor));
			w.setHeight((int) (w.getHeight() * factor));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * factor));
			}
		}
	}
}
