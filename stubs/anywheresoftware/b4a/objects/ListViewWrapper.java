// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.ListViewWrapper): a ListView of
// single-line, two-line and two-line-with-picture rows. ItemClick and ItemLongClick give the
// position and the row's value (its first text).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /** The looks of one kind of row: its rows copy the text colour and size of these labels. */
    public static class ListItemLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();

        ListItemLayout(Context context, float size, float secondSize) {
            Label.setObject(new TextView(context));
            Label.setTextSize(size);
            SecondLabel.setObject(new TextView(context));
            SecondLabel.setTextSize(secondSize);
        }
    }

    private static class Item {
        final ListItemLayout layout;
        final CharSequence text1;
        final CharSequence text2;
        final Bitmap bitmap;

        Item(ListItemLayout layout, CharSequence text1, CharSequence text2, Bitmap bitmap) {
            this.layout = layout;
            this.text1 = text1;
            this.text2 = text2;
            this.bitmap = bitmap;
        }
    }

    private final ArrayList<Item> items = new ArrayList<>();
    private ListItemLayout singleLine;
    private ListItemLayout twoLines;
    private ListItemLayout twoLinesAndBitmap;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position).text1.toString();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = items.get(position);
            Context context = parent.getContext();
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(label(context, item.text1, item.layout.Label.getObject()));
            if (item.text2 != null) {
                texts.addView(label(context, item.text2, item.layout.SecondLabel.getObject()));
            }
            if (item.bitmap == null) {
                return texts;
            }
            LinearLayout row = new LinearLayout(context);
            ImageView picture = new ImageView(context);
            picture.setImageBitmap(item.bitmap);
            int size = (int) (50 * context.getResources().getDisplayMetrics().density);
            row.addView(picture, new LinearLayout.LayoutParams(size, size));
            row.addView(texts);
            return row;
        }
    };

    private static TextView label(Context context, CharSequence text, TextView look) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(look.getTextColors());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, look.getTextSize());
        return view;
    }

    @Override
    protected ListView newView(Context context) {
        ListView view = new ListView(context);
        singleLine = new ListItemLayout(context, 20, 0);
        twoLines = new ListItemLayout(context, 18, 14);
        twoLinesAndBitmap = new ListItemLayout(context, 18, 14);
        view.setAdapter(adapter);
        return view;
    }

    @Override
    protected void wireEvents(final BA ba, final String eventName) {
        super.wireEvents(ba, eventName);
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position)));
        if (ba.subExists(eventName + "_itemlongclick")) {
            getObject().setOnItemLongClickListener((parent, view, position, id) -> {
                ba.raiseEvent(getObject(), eventName + "_itemlongclick", position, adapter.getItem(position));
                return true;
            });
        }
    }

    private void add(ListItemLayout layout, CharSequence text1, CharSequence text2, Bitmap bitmap) {
        items.add(new Item(layout, text1, text2, bitmap));
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void AddSingleLine(CharSequence text) {
        add(singleLine, text, null, null);
    }

    public void AddTwoLines(CharSequence text1, CharSequence text2) {
        add(twoLines, text1, text2, null);
    }

    public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
        add(twoLinesAndBitmap, text1, text2, bitmap);
    }

    public ListItemLayout getTwoLinesLayout() {
        return twoLines;
    }

    public ListItemLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }
}
