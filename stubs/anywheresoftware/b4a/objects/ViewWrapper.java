// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.ViewWrapper): the base of the
// view wrappers, with the geometry of BALayout's absolute positions, visibility, colour and tag.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view of a layout file and wires its events to the module's subs. */
    public void designerCreate(BA ba, String eventName) {
        setObject(newView(ba.context));
        getObject().setId(++lastId);
        wireEvents(ba, eventName);
    }

    /** Each wrapper that a layout file names creates its own kind of view. */
    protected T newView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no layout view");
    }

    /** Click and LongClick, for the subs that exist. */
    protected void wireEvents(final BA ba, final String eventName) {
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        }
        if (ba.subExists(eventName + "_longclick")) {
            getObject().setOnLongClickListener(v -> {
                ba.raiseEvent(v, eventName + "_longclick");
                return true;
            });
        }
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (!(lp instanceof BALayout.LayoutParams)) {
            lp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
            getObject().setLayoutParams(lp);
        }
        return (BALayout.LayoutParams) lp;
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows at once with a fade-in, or hides at once. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
        // Hiding is not animated here, while B4A's SetVisibleAnimated fades the view out too.
        if (visible) {
            AlphaAnimation fade = new AlphaAnimation(0, 1);
            fade.setDuration(duration);
            getObject().startAnimation(fade);
        }
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
