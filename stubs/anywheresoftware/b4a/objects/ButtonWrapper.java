// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.ButtonWrapper): a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button newView(Context context) {
        // The layouts give buttons small boxes: no minimum size nor padding, text as written.
        Button button = new Button(context);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(0, 0, 0, 0);
        button.setAllCaps(false);
        return button;
    }
}
