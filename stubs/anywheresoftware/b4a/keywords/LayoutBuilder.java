// Stand-in for B4A's runtime library (anywheresoftware.b4a.keywords.LayoutBuilder): loads a layout
// from a plain-text layout file of the assets, then runs the layout's designer script.
//
// The file is assets/<layout name in lower case>.bal, UTF-8, one view a line; blank lines and lines
// starting with '#' are skipped. A line holds these fields, separated by '|', the trailing ones
// optional:
//   type | name | parent | event | left,top,width,height | text | tag | colour or image | visible
// - type: Label, Button, ImageView, Panel, ListView, ProgressBar, WebView... The wrapper
//   anywheresoftware.b4a.objects.<type>Wrapper creates the view.
// - name: the view's name. The module's field _<name in lower case> receives the wrapper, and the
//   designer script finds the view under its name in lower case.
// - parent: the name of a Panel listed above it; empty for the activity.
// - event: the event name; empty means the view's name. Events call the module's subs
//   _<event>_click, _<event>_longclick, _<event>_itemclick, _<event>_itemlongclick,
//   _<event>_checkedchange and _<event>_valuechanged (lower case) when they exist, with the view
//   as Sender.
// - left,top,width,height: the starting geometry, in dip.
// - text: the text of a label, button, check box or text field; \n starts a new line.
// - tag: the view's Tag, a string.
// - colour or image: #RRGGBB or #AARRGGBB sets the background colour; a file name of the assets
//   sets the picture of an ImageView, or the background picture of another view.
// - visible: false starts the view hidden.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.BitmapWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    /** Text size in the designer's units, read and written by the designer scripts. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** The scripts here call no auto-scaling, so the rate changes nothing. */
    public static void setScaleRate(double rate) {
    }

    public static void loadLayout(String layout, BA ba, BALayout root) throws Exception {
        String name = layout.toLowerCase(BA.cul);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        float density = BALayout.getDeviceScale();
        // The layout is read from a plain-text asset in this stub, unlike B4A, whose visual
        // designer saves layouts as binary .bal files that its LayoutBuilder reads.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ba.context.getAssets().open(name + ".bal"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                String[] f = (line + "|||||||||").split("\\|", -1);
                String viewName = f[1].trim();
                ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[0].trim() + "Wrapper")
                        .getDeclaredConstructor().newInstance();
                String event = f[3].trim().isEmpty() ? viewName : f[3].trim();
                vw.designerCreate(ba, event.toLowerCase(BA.cul));
                ViewGroup parent = f[2].trim().isEmpty() ? root
                        : (ViewGroup) views.get(f[2].trim().toLowerCase(BA.cul)).vw.getObject();
                String[] g = (f[4].trim().isEmpty() ? "0,0,0,0" : f[4].trim()).split(",");
                parent.addView(vw.getObject(), new BALayout.LayoutParams(dip(g[0], density), dip(g[1], density),
                        dip(g[2], density), dip(g[3], density)));
                if (vw instanceof TextViewWrapper && !f[5].isEmpty()) {
                    ((TextViewWrapper<?>) vw).setText(f[5].trim().replace("\\n", "\n"));
                }
                if (!f[6].trim().isEmpty()) {
                    vw.setTag(f[6].trim());
                }
                String look = f[7].trim();
                if (look.startsWith("#")) {
                    vw.setColor(Color.parseColor(look));
                } else if (!look.isEmpty()) {
                    BitmapWrapper bitmap = Common.LoadBitmap(File.getDirAssets(), look);
                    if (vw instanceof ImageViewWrapper) {
                        ((ImageViewWrapper) vw).setBitmap(bitmap.getObject());
                    } else {
                        vw.getObject().setBackground(new BitmapDrawable(ba.context.getResources(), bitmap.getObject()));
                    }
                }
                vw.setVisible(!f[8].trim().equalsIgnoreCase("false"));
                views.put(viewName.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
                bind(ba.activity, viewName, vw);
            }
        }
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, root.getWidth(), root.getHeight(), density);
    }

    private static int dip(String value, float density) {
        return Math.round(Float.parseFloat(value.trim()) * density);
    }

    /** Puts the wrapper in the module's field named after the view, when there is one. */
    private static void bind(Object module, String viewName, ViewWrapper<?> vw) throws IllegalAccessException {
        Field field;
        try {
            field = module.getClass().getField("_" + viewName.toLowerCase(BA.cul));
        } catch (NoSuchFieldException e) {
            return;
        }
        if (!field.getType().isInstance(vw)) {
            throw new IllegalStateException("View " + viewName + " is a " + vw.getClass().getSimpleName()
                    + ", its field a " + field.getType().getSimpleName());
        }
        field.set(module, vw);
    }
}
