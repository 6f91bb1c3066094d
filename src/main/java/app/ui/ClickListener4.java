/*
 * No-argument callback invoked when a click occurs.
 */
package app.ui;

public interface ClickListener4 {
    void onClick();
}
