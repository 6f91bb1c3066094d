/*
 * Single no-argument callback, onClick, with no return value.
 */
package app.ui;

public interface ClickListener2 {
    void onClick();
}
