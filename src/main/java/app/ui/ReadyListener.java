/*
 * Single void onReady callback with no arguments.
 */
package app.ui;

public interface ReadyListener {
    void onReady();
}
