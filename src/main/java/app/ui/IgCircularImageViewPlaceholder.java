/*
 * Class with no fields; both the no-argument and int constructors are empty.
 */
package app.ui;

public final class IgCircularImageViewPlaceholder {
    public IgCircularImageViewPlaceholder() {
    }

    public IgCircularImageViewPlaceholder(int i) {
    }
}
