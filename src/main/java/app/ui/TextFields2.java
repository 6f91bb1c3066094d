/*
 * Exposes primary, secondary and footer text strings for display.
 */
package app.ui;

public interface TextFields2 {
    String getPrimaryText();
    String getSecondaryText();
    String getFooterText();
}
