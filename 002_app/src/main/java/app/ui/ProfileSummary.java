/*
 * A read-only entry exposing a label, a description and a selected flag on top of ImpressionData.
 */
package app.ui;

public interface ProfileSummary extends ImpressionData {
    String getLabel();
    String getDescription();
    boolean isSelected();
}
