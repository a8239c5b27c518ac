// Part of the small replacement of the B4A runtime in stubs/: a layout's Panel, which holds views.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
}
