/*
 * Empty class; its int constructor ignores the argument and calls the no-argument one.
 */
package app.ui;

public final class PlaceholderBeta {
    public PlaceholderBeta(int i) {
        this();
    }

    public PlaceholderBeta() {
    }
}
