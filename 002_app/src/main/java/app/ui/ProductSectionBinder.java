/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class ProductSectionBinder extends ValuePropsItemBinder {
    public ProductSectionBinder() {}

    public ProductSectionBinder(int i) {}
}
