/*
 * Empty PlaceholderBase subclass, shared through its static instance field.
 */
package app.ui;

public final class PlaceholderThree extends PlaceholderBase {

    public static final PlaceholderThree instance = new PlaceholderThree(0);

    public PlaceholderThree() {
    }

    public PlaceholderThree(int i) {
    }
}
