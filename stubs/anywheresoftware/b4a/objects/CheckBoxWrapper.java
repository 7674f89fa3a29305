// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.CheckBoxWrapper): a CheckBox,
// a TextView with a ticked state; CheckedChange gives the new state.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
    @Override
    protected CheckBox newView(Context context) {
        return new CheckBox(context);
    }

    @Override
    protected void wireEvents(final BA ba, final String eventName) {
        super.wireEvents(ba, eventName);
        getObject().setOnCheckedChangeListener((button, checked) ->
                ba.raiseEvent(getObject(), eventName + "_checkedchange", checked));
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
