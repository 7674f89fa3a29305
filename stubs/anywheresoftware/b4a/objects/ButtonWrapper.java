// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.ButtonWrapper): a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button newView(Context context) {
        // The layouts give buttons small boxes: no minimum size nor padding, text as written; and no
        // raised shadow, so that the views listed after a button in a layout lie over it.
        Button button = new Button(context);
        button.setStateListAnimator(null);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(0, 0, 0, 0);
        button.setAllCaps(false);
        return button;
    }
}
