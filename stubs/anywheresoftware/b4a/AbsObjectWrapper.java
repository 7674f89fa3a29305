// Stand-in for B4A's runtime library (anywheresoftware.b4a.AbsObjectWrapper): the base of the
// wrappers that hold one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    /**
     * Gives null when unset, where B4A throws "Object should first be initialized".
     */
    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
