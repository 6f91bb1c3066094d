/*
 * Empty class; its int constructor ignores the argument and calls the no-argument one.
 */
package app.ui;

public final class PlaceholderPhi {
    public PlaceholderPhi(int i) {
        this();
    }

    public PlaceholderPhi() {
    }
}
