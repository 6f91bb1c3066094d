/*
 * Empty PlaceholderBase subclass, exposed as a singleton through instance.
 */
package app.ui;

public final class PlaceholderFour extends PlaceholderBase {

    public static final PlaceholderFour instance = new PlaceholderFour(0);

    public PlaceholderFour() {
    }

    public PlaceholderFour(int i) {
    }
}
