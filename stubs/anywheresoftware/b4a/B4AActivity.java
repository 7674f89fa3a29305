// Stand-in for B4A's runtime library (anywheresoftware.b4a.B4AActivity): what every module's
// activity offers to the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
