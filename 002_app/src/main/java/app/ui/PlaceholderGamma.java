/*
 * Empty AtomicUpdaterBase subclass; its int constructor ignores the argument and calls the
 * no-argument one.
 */
package app.ui;

public final class PlaceholderGamma extends AtomicUpdaterBase {
    public PlaceholderGamma(int i) {
        this();
    }

    public PlaceholderGamma() {
    }
}
