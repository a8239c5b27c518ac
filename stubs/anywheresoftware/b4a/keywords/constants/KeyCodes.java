// Part of the small replacement of the B4A runtime in stubs/: the key codes that the code names.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
