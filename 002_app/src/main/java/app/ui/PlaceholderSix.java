/*
 * Empty PlaceholderBase subclass exposed through a static singleton.
 */
package app.ui;

public final class PlaceholderSix extends PlaceholderBase {

    public static final PlaceholderSix instance = new PlaceholderSix(0);

    public PlaceholderSix() {
    }

    public PlaceholderSix(int i) {
    }
}
