// Stand-in for B4A's runtime library: holds a Typeface, as the project's font global does.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
}
