/*
 * Receives hint text and main text as separate updates.
 */
package app.ui;

public interface TextSink2 {
    void setHint(String hint);

    void setText(String text);
}
