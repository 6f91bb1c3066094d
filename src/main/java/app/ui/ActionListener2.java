/*
 * A callback contract for play, pause and stop events, one method for each.
 */
package app.ui;

public interface ActionListener2 {
    void onPlay();
    void onPause();
    void onStop();
}
