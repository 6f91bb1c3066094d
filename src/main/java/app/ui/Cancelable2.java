/*
 * Single-method contract for anything that can be cancelled with no arguments.
 */
package app.ui;

public interface Cancelable2 {
    void cancel();
}
