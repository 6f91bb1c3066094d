/*
 * Item binder that adds only a public, mutable title field.
 */
package app.ui;

public final class HScrollSectionBinder extends ValuePropsItemBinder {
    public String title;
}
