/*
 * Reports whether an action can run, and runs it.
 */
package app.ui;

public interface ActionController {
    boolean canPerform();

    void perform();
}
