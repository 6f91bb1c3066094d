/*
 * Item binder with no added state; the int constructor ignores its argument.
 */
package app.ui;

public final class CriteriaListItemBinder extends ValuePropsItemBinder {
    public CriteriaListItemBinder() {}

    public CriteriaListItemBinder(int i) {}
}
