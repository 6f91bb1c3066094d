/*
 * Class with no state; both of its constructors do nothing.
 */
package app.ui;

public final class IGImageViewPlaceholder {
    public IGImageViewPlaceholder() {
    }

    public IGImageViewPlaceholder(int i) {
    }
}
