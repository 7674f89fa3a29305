// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.EditTextWrapper): an EditText,
// a text field the player types in; its text comes from TextViewWrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText newView(Context context) {
        return new EditText(context);
    }
}
