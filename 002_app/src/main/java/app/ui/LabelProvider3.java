/*
 * Supplies a label string and an icon component descriptor.
 */
package app.ui;

public interface LabelProvider3 {
    String getLabel();

    ComponentDescriptor getIcon();
}
