/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class SectionHeaderBinder extends ValuePropsItemBinder {
    public SectionHeaderBinder() {}

    public SectionHeaderBinder(int i) {}
}
