/*
 * Holds one KeyboardController in a final field set only by the constructor.
 */
package app.ui;

public final class KeyboardControllerHolder {
    public final KeyboardController controller;

    public KeyboardControllerHolder(KeyboardController keyboardController) {
        this.controller = keyboardController;
    }
}
