// Part of the small replacement of the B4A runtime in stubs/: what each activity class implements.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
