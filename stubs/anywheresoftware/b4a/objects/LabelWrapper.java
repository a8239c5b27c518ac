// Part of the small replacement of the B4A runtime in stubs/: a layout's Label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
