/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class InspirationSectionBinder extends ValuePropsItemBinder {
    public InspirationSectionBinder() {}

    public InspirationSectionBinder(int i) {}
}
