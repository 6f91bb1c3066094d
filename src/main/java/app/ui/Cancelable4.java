/*
 * Single-method contract for anything that can be stopped through cancel.
 */
package app.ui;

public interface Cancelable4 {
    void cancel();
}
