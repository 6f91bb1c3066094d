/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class PageHeaderBinder extends ValuePropsItemBinder {
    public PageHeaderBinder() {}

    public PageHeaderBinder(int i) {}
}
