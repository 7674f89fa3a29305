// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.SpinnerWrapper): a Spinner, a
// drop-down list of texts; SelectedIndex is the position of the text chosen.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Unlike B4A's Spinner, this one raises no ItemClick with the position and value chosen.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;

    @Override
    protected Spinner newView(Context context) {
        Spinner view = new Spinner(context, Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
        return view;
    }

    public void Add(String item) {
        adapter.add(item);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }
}
