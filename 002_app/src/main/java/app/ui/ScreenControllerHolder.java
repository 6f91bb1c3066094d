/*
 * Holds one ScreenController in a final field set only by the constructor.
 */
package app.ui;

public final class ScreenControllerHolder {
    public final ScreenController controller;

    public ScreenControllerHolder(ScreenController controller) {
        this.controller = controller;
    }
}
