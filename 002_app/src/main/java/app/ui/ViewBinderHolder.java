/*
 * Holds one ViewBinder in a final field set only by the constructor.
 */
package app.ui;

public final class ViewBinderHolder {
    public final ViewBinder binder;

    public ViewBinderHolder(ViewBinder viewBinder) {
        this.binder = viewBinder;
    }
}
