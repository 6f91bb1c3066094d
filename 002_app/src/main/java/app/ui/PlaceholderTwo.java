/*
 * Empty PlaceholderBase subclass with a shared static instance.
 */
package app.ui;

public final class PlaceholderTwo extends PlaceholderBase {

    public static final PlaceholderTwo instance = new PlaceholderTwo(0);

    public PlaceholderTwo() {
    }

    public PlaceholderTwo(int i) {
    }
}
