/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class VerticalListItemBinder extends ValuePropsItemBinder {
    public VerticalListItemBinder() {}

    public VerticalListItemBinder(int i) {}
}
