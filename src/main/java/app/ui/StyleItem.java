/*
 * Style node with a parent, label and id, plus a sameness test against another item.
 */
package app.ui;

public interface StyleItem {
    StyleItem getParent();

    String getLabel();

    boolean isSameAs(StyleItem other);

    String getId();
}
