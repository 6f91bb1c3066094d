/*
 * Read-only view of a badge's texts and enabled state. BadgeState implements it.
 */
package app.ui;

public interface BadgeInfo {
    String getPrimaryText();
    String getSecondaryText();
    String getFallbackText();
    boolean isEnabled();
}
