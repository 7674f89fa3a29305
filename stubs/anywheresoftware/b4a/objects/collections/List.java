// Stand-in for B4A's runtime library (anywheresoftware.b4a.objects.collections.List): a list of
// objects on java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    /**
     * Usable before Initialize, unlike B4A's List, which throws while uninitialized.
     */
    private ArrayList<Object> items = new ArrayList<>();

    public void Initialize() {
        items = new ArrayList<>();
    }

    public void Add(Object item) {
        items.add(item);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    /** Sorts texts or numbers, ascending or descending. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void Sort(boolean ascending) {
        items.sort((a, b) -> ascending ? ((Comparable) a).compareTo(b) : ((Comparable) b).compareTo(a));
    }

    public void Clear() {
        items.clear();
    }
}
