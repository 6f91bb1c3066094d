/*
 * Callbacks for scroll start, stop, idle, end and change.
 */
package app.ui;

public interface ScrollListener {
    void onScrollStart();

    void onScrollStop();

    void onScrollIdle();

    void onScrollEnd();

    void onScrollChanged();
}
