/*
 * Control surface for pausing and resuming some ongoing activity.
 */
package app.ui;

public interface Controller {
    void pause();

    void resume();
}
