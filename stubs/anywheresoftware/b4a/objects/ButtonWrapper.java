// Part of the small replacement of the B4A runtime in stubs/: a layout's Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
