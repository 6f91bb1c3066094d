/*
 * Accepts primary and secondary text strings for display.
 */
package app.ui;

public interface TextSink {
    void setPrimaryText(String text);

    void setSecondaryText(String text);
}
