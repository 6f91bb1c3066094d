/*
 * Listener contract with paired enter and exit callbacks.
 */
package app.ui;

public interface EnterExitListener {
    void onEnter();

    void onExit();
}
