// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.PanelWrapper): a panel that
// holds other views at absolute positions.
package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    protected BALayout newView(Context context) {
        return new BALayout(context);
    }
}
