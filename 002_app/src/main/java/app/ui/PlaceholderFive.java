/*
 * Empty PlaceholderBase subclass, shared through its static instance singleton.
 */
package app.ui;

public final class PlaceholderFive extends PlaceholderBase {

    public static final PlaceholderFive instance = new PlaceholderFive(0);

    public PlaceholderFive() {
    }

    public PlaceholderFive(int i) {
    }
}
