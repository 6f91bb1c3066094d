/*
 * Holds no state; both constructors do nothing and ignore the int.
 */
package app.ui;

public final class PlaceholderHolder4 {
    public PlaceholderHolder4() {
    }

    public PlaceholderHolder4(int i) {
    }
}
